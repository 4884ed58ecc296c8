// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The SDK's files in the app's private storage. */
public class PlaidStorage {
    private final File directory;

    private PlaidStorage(File directory) {
        this.directory = directory;
    }

    public static PlaidStorage getInstance(Context context) {
        return new PlaidStorage(context.getFilesDir());
    }

    /** The file's text, or null when there is no such file. */
    public String read(String fileName) {
        File file = new File(directory, fileName);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
