/*
 * Holds process-wide static data in three parts. First, a list of photo paths that callers fill
 * and then draw from one at a time through a shared cursor. Second, a 96-entry RGB palette that is
 * turned into packed Android colors on demand. Third, two parallel arrays of texture drawable ids.
 * Callers fill photoPaths before calling nextPhotoPath, and the palette and icon arrays are fixed
 * when the class loads.
 */
package com.jaltevio.photoframe;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class FrameResources {

    /**
     * Public, static and mutable, so every caller in the process sees the same list. nextPhotoPath
     * reads it by position, so inserting or removing entries after some have been handed out
     * changes which path comes next.
     */
    public static List<String> photoPaths = new ArrayList<>();
    /**
     * Position of the next path to hand out; while in bounds it equals the number of paths already
     * taken. Setting it back to 0 restarts the sequence from the first entry of photoPaths.
     */
    public static int nextIndex = 0;

    /**
     * Hands out photo paths in order from a shared cursor that is never reset; calls past the end of the
     * list throw IndexOutOfBoundsException.
     */
    public static String nextPhotoPath() {
        // get runs before the increment, so an out-of-range read throws without moving the cursor.
        // For example, with 3 paths the calls return entries 0, 1 and 2, and the fourth call
        // throws with nextIndex still at 3.
        String s = photoPaths.get(nextIndex);
        nextIndex++;
        return s;
    }

    /**
     * 96 {red, green, blue} triples, each channel 0 to 255, laid out as 16 rows of 6, so flat
     * index i sits in row i / 6, column i % 6. The first row steps from white to black by 51 per
     * channel. Each later row is one hue going from pale to strong: its highest channel stays 255
     * and its lowest falls 204, 179, 153, 128, 102, 77. The rows move from red through orange,
     * yellow, green, cyan, blue and violet to pink.
     */
    public static final int[][] colorTable = new int[][]{
            new int[]{255, 255, 255},
            new int[]{204, 204, 204},
            new int[]{153, 153, 153},
            new int[]{102, 102, 102},
            new int[]{51, 51, 51},
            new int[]{0, 0, 0},

            new int[]{255, 204, 204},
            new int[]{255, 179, 179},
            new int[]{255, 153, 153},
            new int[]{255, 128, 128},
            new int[]{255, 102, 102},
            new int[]{255, 77, 77},

            new int[]{255, 224, 204},
            new int[]{255, 209, 179},
            new int[]{255, 194, 153},
            new int[]{255, 179, 128},
            new int[]{255, 163, 102},
            new int[]{255, 148, 77},

            new int[]{255, 245, 204},
            new int[]{255, 240, 179},
            new int[]{255, 235, 153},
            new int[]{255, 230, 128},
            new int[]{255, 224, 102},
            new int[]{255, 219, 77},

            new int[]{245, 255, 204},
            new int[]{240, 255, 179},
            new int[]{235, 255, 153},
            new int[]{230, 255, 128},
            new int[]{224, 255, 102},
            new int[]{219, 255, 77},

            new int[]{224, 255, 204},
            new int[]{209, 255, 179},
            new int[]{194, 255, 153},
            new int[]{178, 255, 128},
            new int[]{163, 255, 102},
            new int[]{148, 255, 77},

            new int[]{204, 255, 204},
            new int[]{179, 255, 179},
            new int[]{153, 255, 153},
            new int[]{128, 255, 128},
            new int[]{102, 255, 102},
            new int[]{77, 255, 77},

            new int[]{204, 255, 224},
            new int[]{179, 255, 209},
            new int[]{153, 255, 194},
            new int[]{128, 255, 179},
            new int[]{102, 255, 163},
            new int[]{77, 255, 148},

            new int[]{204, 255, 245},
            new int[]{179, 255, 240},
            new int[]{153, 255, 235},
            new int[]{128, 255, 230},
            new int[]{102, 255, 224},
            new int[]{77, 255, 219},

            new int[]{204, 245, 255},
            new int[]{179, 240, 255},
            new int[]{153, 235, 255},
            new int[]{128, 229, 255},
            new int[]{102, 224, 255},
            new int[]{77, 219, 255},

            new int[]{204, 224, 255},
            new int[]{179, 209, 255},
            new int[]{153, 194, 255},
            new int[]{128, 178, 255},
            new int[]{102, 163, 255},
            new int[]{77, 148, 255},

            new int[]{204, 204, 255},
            new int[]{179, 179, 255},
            new int[]{153, 153, 255},
            new int[]{128, 128, 255},
            new int[]{102, 102, 255},
            new int[]{77, 77, 255},

            new int[]{224, 204, 255},
            new int[]{209, 179, 255},
            new int[]{194, 153, 255},
            new int[]{179, 128, 255},
            new int[]{163, 102, 255},
            new int[]{148, 77, 255},

            new int[]{245, 204, 255},
            new int[]{240, 179, 255},
            new int[]{235, 153, 255},
            new int[]{230, 128, 255},
            new int[]{224, 102, 255},
            new int[]{219, 77, 255},

            new int[]{255, 204, 245},
            new int[]{255, 179, 240},
            new int[]{255, 153, 235},
            new int[]{255, 128, 229},
            new int[]{255, 102, 224},
            new int[]{255, 77, 219},

            new int[]{255, 204, 224},
            new int[]{255, 179, 209},
            new int[]{255, 153, 194},
            new int[]{255, 128, 178},
            new int[]{255, 102, 163},
            new int[]{255, 77, 148}
    };

    /**
     * Valid indexes are 0 to 95; any other index throws ArrayIndexOutOfBoundsException. For
     * example, colorAt(5) turns {0, 0, 0} into opaque black 0xFF000000, and colorAt(9) turns {255,
     * 128, 128} into 0xFFFF8080.
     */
    public static int colorAt(int index) {
        return toColor(colorTable[index]);
    }

    /**
     * Packs the first three elements as red, green and blue through Color.rgb, with alpha fixed at
     * 255. A shorter array throws, and elements past the third are ignored; {255, 194, 153}
     * becomes 0xFFFFC299.
     */
    public static int toColor(int[] rgb) {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    /**
     * 44 drawable ids in numeric order, so index i holds icon number i + 1 and valid indexes are 0
     * to 43. smallIconResIds lists the small drawables of the same numbers in the same order, so
     * one index selects both.
     */
    public static final int[] bigIconResIds = new int[]{
            R.drawable.img_texture_big_icon_1,
            R.drawable.img_texture_big_icon_2,
            R.drawable.img_texture_big_icon_3,
            R.drawable.img_texture_big_icon_4,
            R.drawable.img_texture_big_icon_5,
            R.drawable.img_texture_big_icon_6,
            R.drawable.img_texture_big_icon_7,
            R.drawable.img_texture_big_icon_8,
            R.drawable.img_texture_big_icon_9,
            R.drawable.img_texture_big_icon_10,
            R.drawable.img_texture_big_icon_11,
            R.drawable.img_texture_big_icon_12,
            R.drawable.img_texture_big_icon_13,
            R.drawable.img_texture_big_icon_14,
            R.drawable.img_texture_big_icon_15,
            R.drawable.img_texture_big_icon_16,
            R.drawable.img_texture_big_icon_17,
            R.drawable.img_texture_big_icon_18,
            R.drawable.img_texture_big_icon_19,
            R.drawable.img_texture_big_icon_20,
            R.drawable.img_texture_big_icon_21,
            R.drawable.img_texture_big_icon_22,
            R.drawable.img_texture_big_icon_23,
            R.drawable.img_texture_big_icon_24,
            R.drawable.img_texture_big_icon_25,
            R.drawable.img_texture_big_icon_26,
            R.drawable.img_texture_big_icon_27,
            R.drawable.img_texture_big_icon_28,
            R.drawable.img_texture_big_icon_29,
            R.drawable.img_texture_big_icon_30,
            R.drawable.img_texture_big_icon_31,
            R.drawable.img_texture_big_icon_32,
            R.drawable.img_texture_big_icon_33,
            R.drawable.img_texture_big_icon_34,
            R.drawable.img_texture_big_icon_35,
            R.drawable.img_texture_big_icon_36,
            R.drawable.img_texture_big_icon_37,
            R.drawable.img_texture_big_icon_38,
            R.drawable.img_texture_big_icon_39,
            R.drawable.img_texture_big_icon_40,
            R.drawable.img_texture_big_icon_41,
            R.drawable.img_texture_big_icon_42,
            R.drawable.img_texture_big_icon_43,
            R.drawable.img_texture_big_icon_44
    };

    /**
     * Same length and order as bigIconResIds. A texture added to one array must go at the same
     * position in the other to keep the two aligned by index.
     */
    public static final int[] smallIconResIds = new int[]{
            R.drawable.img_texture_small_icon_1,
            R.drawable.img_texture_small_icon_2,
            R.drawable.img_texture_small_icon_3,
            R.drawable.img_texture_small_icon_4,
            R.drawable.img_texture_small_icon_5,
            R.drawable.img_texture_small_icon_6,
            R.drawable.img_texture_small_icon_7,
            R.drawable.img_texture_small_icon_8,
            R.drawable.img_texture_small_icon_9,
            R.drawable.img_texture_small_icon_10,
            R.drawable.img_texture_small_icon_11,
            R.drawable.img_texture_small_icon_12,
            R.drawable.img_texture_small_icon_13,
            R.drawable.img_texture_small_icon_14,
            R.drawable.img_texture_small_icon_15,
            R.drawable.img_texture_small_icon_16,
            R.drawable.img_texture_small_icon_17,
            R.drawable.img_texture_small_icon_18,
            R.drawable.img_texture_small_icon_19,
            R.drawable.img_texture_small_icon_20,
            R.drawable.img_texture_small_icon_21,
            R.drawable.img_texture_small_icon_22,
            R.drawable.img_texture_small_icon_23,
            R.drawable.img_texture_small_icon_24,
            R.drawable.img_texture_small_icon_25,
            R.drawable.img_texture_small_icon_26,
            R.drawable.img_texture_small_icon_27,
            R.drawable.img_texture_small_icon_28,
            R.drawable.img_texture_small_icon_29,
            R.drawable.img_texture_small_icon_30,
            R.drawable.img_texture_small_icon_31,
            R.drawable.img_texture_small_icon_32,
            R.drawable.img_texture_small_icon_33,
            R.drawable.img_texture_small_icon_34,
            R.drawable.img_texture_small_icon_35,
            R.drawable.img_texture_small_icon_36,
            R.drawable.img_texture_small_icon_37,
            R.drawable.img_texture_small_icon_38,
            R.drawable.img_texture_small_icon_39,
            R.drawable.img_texture_small_icon_40,
            R.drawable.img_texture_small_icon_41,
            R.drawable.img_texture_small_icon_42,
            R.drawable.img_texture_small_icon_43,
            R.drawable.img_texture_small_icon_44
    };
}
