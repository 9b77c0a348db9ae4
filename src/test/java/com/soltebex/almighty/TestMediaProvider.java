package com.soltebex.almighty;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's MediaStore for tests: inserted items are real files; a query on an item gives its
 * _data, a query on a collection gives every item. Register with
 * Robolectric.setupContentProvider(TestMediaProvider.class, "media").
 */
public class TestMediaProvider extends ContentProvider {
    /**
     * An item's id is its index here: the third file added has id 2.
     */
    public static final List<File> FILES = new ArrayList<>();
    /** A full storage: every insert is refused. */
    public static boolean full;

    /** Adds a file that exists on the device, as the media scanner would. */
    public static void add(File file) {
        FILES.add(file);
    }

    @Override
    public boolean onCreate() {
        // Registration runs this, so add() files after setupContentProvider, or they are cleared.
        FILES.clear();
        full = false;
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (full) {
            return null;
        }
        try {
            // Keeps the display name at the end of the temp file's name.
            File file = File.createTempFile("media", "_" + values.getAsString("_display_name"));
            FILES.add(file);
            return ContentUris.withAppendedId(uri, FILES.size() - 1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // An id not from this list throws IndexOutOfBoundsException.
        return ParcelFileDescriptor.open(FILES.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
        String last = uri.getLastPathSegment();
        for (int i = 0; i < FILES.size(); i++) {
            // A numeric last segment selects one item; any other uri lists all: .../media/2 gives
            // one row, .../media every row.
            if (!last.matches("\\d+") || Integer.parseInt(last) == i) {
                cursor.addRow(new Object[]{i, FILES.get(i).getPath()});
            }
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing, yet reports one row updated.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
