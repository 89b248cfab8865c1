/*
 * Parses the frames.xml asset into a static list of collage frames and serves the frames of one
 * type from it. getFramesByType finds nothing until loadFrames has succeeded.
 */
package com.jaltevio.photoframe.data;

import android.content.Context;
import android.util.Xml;

import com.jaltevio.photoframe.model.CollageModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FrameRepository {

    private static List<CollageModel> frames = new ArrayList<>();

    private FrameRepository(){
        super();
    }

    private static FrameRepository instance;
    public static FrameRepository getInstance(){
        if (null != instance){
            return instance;
        }else{
            instance = new FrameRepository();
            return instance;
        }
    }

    /**
     * Builds a fresh list in stored order that holds the same model objects, and returns it empty
     * when nothing matches.
     */
    public List<CollageModel> getFramesByType(int nType){
        List<CollageModel> matches = new ArrayList<>();
        for (CollageModel model : frames){
            if (model.getType() == nType){
                matches.add(model);
            }
        }
        return matches;
    }

    public void loadFrames(Context context){
        try {
            InputStream is = context.getAssets().open("frames.xml");
            List<CollageModel> parsed = FrameXmlParser.getInstance().parse(is, Xml.Encoding.UTF_8);
            // The list is replaced only after parsing succeeds, so a failed load keeps the
            // previous frames.
            frames = parsed;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
