/*
 * Parses the frames.xml asset and checks every frame. Its type must equal the number of photos in
 * its tree, ids must be unique across all frames, and each rule must link two direct children of
 * its frame. The test also checks how many frames each type has and the layout of two particular
 * frames.
 */
package com.jaltevio.photoframe.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.photoframe.model.FrameContent;
import com.jaltevio.photoframe.model.FrameRule;
import com.jaltevio.photoframe.model.Orientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FrameXmlParserTest {

    /**
     * Walks a frame tree recursively and counts leaf contents as photos; a nested CollageModel
     * adds its own count. ids is shared across the whole file, so an id reused anywhere fails.
     */
    private static int photos(CollageModel frame, Set<Integer> ids) {
        assertTrue("duplicate id " + frame.getId(), ids.add(frame.getId()));
        int photos = 0;
        Set<Integer> children = new HashSet<>();
        for (FrameContent content : frame.getContents()) {
            children.add(content.getId());
            if (content instanceof CollageModel) {
                photos += photos((CollageModel) content, ids);
            } else {
                assertTrue("duplicate id " + content.getId(), ids.add(content.getId()));
                photos++;
            }
        }
        // Rules may name only direct children, and children holds this level's ids alone.
        for (FrameRule rule : frame.getRules()) {
            assertTrue(children.contains(rule.getFirstId()));
            assertTrue(children.contains(rule.getSecondId()));
        }
        return photos;
    }

    @Test
    public void shippedFramesHoldTheirNumberOfPhotosAndTheirRules() throws Exception {
        List<CollageModel> frames = FrameXmlParser.getInstance().parse(
                RuntimeEnvironment.getApplication().getAssets().open("frames.xml"), Xml.Encoding.UTF_8);
        Set<Integer> ids = new HashSet<>();
        // Indexed by type, 0 to 6; a frame of type 7 or more would throw here. The counts must
        // show exactly one single-photo frame and at least two frames of each type from 2 to 6.
        int[] perType = new int[7];
        for (CollageModel frame : frames) {
            assertEquals(frame.getType(), photos(frame, ids));
            perType[frame.getType()]++;
        }
        assertEquals(1, perType[1]);
        for (int type = 2; type <= 6; type++) {
            assertTrue(perType[type] >= 2);
        }

        // The fifth frame, id 300, is a row whose second item is a half-width column, and that
        // column's first cell is half its height. Frame index 3 is adjustable in neither
        // direction.
        CollageModel nested = frames.get(4);
        assertEquals(300, nested.getId());
        assertEquals(Orientation.HORIZONTAL, nested.getOrientation());
        CollageModel column = (CollageModel) nested.getItem(1);
        assertEquals(Orientation.VERTICAL, column.getOrientation());
        assertEquals(50, column.getWidthPercent());
        assertEquals(50, column.getItem(0).getHeightPercent());
        assertEquals(Orientation.HORIZONTAL, nested.getRules().get(0).getOrientation());
        assertTrue(nested.isHorizontalAdjustable());
        assertTrue(nested.isVerticalAdjustable());
        assertFalse(frames.get(3).isHorizontalAdjustable() || frames.get(3).isVerticalAdjustable());
    }
}
