/*
 * Streams a file in 24 KiB chunks and returns each chunk Base64-encoded. Call open first, then
 * call readNextBase64 until it returns null, which also closes the stream.
 */
package cn.seldenor.lbaidu.faceutils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileBase64Encoder {

    public InputStream inputStream;
    /**
     * A full 24576-byte read is a multiple of 3, so it encodes without '=' padding.
     */
    public byte[] buffer = new byte[1024 * 8 * 3]; //base64 编码时,每3个字节编码为4个

    public void open(File file) throws FileNotFoundException {
        inputStream = new FileInputStream(file);
    }

    public byte[] readNextBase64() {
        int read;
        try {
            read = inputStream.read(buffer);
            // At end of file the stream is closed and null is returned.
            if (read == -1) {
                closeStream();
                return null;
            }
        } catch (IOException e) {
            // A read error is reported the same way as end of file, by closing and returning null.
            closeStream();
            e.printStackTrace();
            return null;
        }
        // Only the first read bytes are encoded, so a short final chunk does not carry stale bytes
        // from the previous read.
        return Base64.encode(buffer, 0, read, Base64.DEFAULT);
    }

    public final void closeStream() {
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
