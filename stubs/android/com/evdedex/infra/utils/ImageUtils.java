// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/** Writes a message's base64 preview image under the app's files, per brand. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static String saveBase64ToDisk(Context context, String base64, String brandId) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            File dir = new File(context.getFilesDir(), "images/" + brandId);
            dir.mkdirs();
            File file = new File(dir, UUID.randomUUID() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(base64, Base64.DEFAULT));
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
