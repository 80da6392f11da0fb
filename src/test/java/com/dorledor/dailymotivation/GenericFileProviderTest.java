/*
 * Robolectric tests of the provider registered for this authority. A file written into the app's
 * files folder must read back byte for byte through the ContentResolver, with the MIME type
 * text/plain. A name with no file behind it must raise FileNotFoundException.
 */
package com.dorledor.dailymotivation;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    @Test
    public void servesTheAppsFiles() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "quote.txt");
        Files.write(file.toPath(), "Keep going".getBytes(StandardCharsets.UTF_8));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The path files/quote.txt resolves to quote.txt under getFilesDir(), which is the file
        // written two lines above.
        Uri uri = Uri.parse("content://com.dorledor.dailymotivation.provider/files/quote.txt");
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals("Keep going", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The type is taken from the .txt extension of the name, not from the file's contents.
        assertEquals("text/plain", resolver.getType(uri));
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileIsNotFound() throws Exception {
        RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(Uri.parse("content://com.dorledor.dailymotivation.provider/files/none.txt"));
    }
}
