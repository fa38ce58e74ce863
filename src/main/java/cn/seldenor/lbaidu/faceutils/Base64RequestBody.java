/*
 * Loads a whole file into memory as a byte array, from either a path or a File.
 */
package cn.seldenor.lbaidu.faceutils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the image files whose bytes are sent Base64-encoded in a request body.
 */
public class Base64RequestBody {

    public static byte[] readFile(String path) throws IOException {
        return readFileBytes(new File(path));
    }

    public static byte[] readFileBytes(File file) throws IOException {
        // try-with-resources closes the stream even when a read throws; a missing file throws
        // FileNotFoundException from the constructor.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file, so an empty file gives an empty array.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
