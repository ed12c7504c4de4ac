// Stand-in for an outside image-loading B4A library's loader, written for this project; not the original.
package com.glide;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/** Load(ba, dir, file).Into(view) decodes the file (File.DirAssets works) and sets it on the view. */
public class Hitex_Glide {
    public Request Load(BA ba, String dir, String file) {
        return new Request(dir, file);
    }

    public static class Request {
        private final String dir, file;

        Request(String dir, String file) {
            this.dir = dir;
            this.file = file;
        }

        public void Into(ImageViewWrapper view) throws java.io.IOException {
            // Decodes the file at once on the calling thread, unlike Glide, which loads
            // asynchronously.
            view.setBitmap(Common.LoadBitmap(dir, file).getObject());
        }
    }
}
