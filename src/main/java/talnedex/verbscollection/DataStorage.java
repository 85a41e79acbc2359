/*
 * Stores typed key-value settings in a private SharedPreferences file named "easylearn", reads raw
 * text resources, and estimates reading time. Each write overload puts one value and commits it at
 * once. read() takes one of the INTEGER to STRING type codes and returns the stored value boxed as
 * an Object, or a default when the key is absent.
 */
package talnedex.verbscollection;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DataStorage {
    SharedPreferences pref;
    SharedPreferences.Editor writer;
    Context ctx;
    public static final String FILENAME = "easylearn";
    private static final int AVERAGE_READING_SPEED = 200;
    public ArrayList<String> MarkAsReadPoems = new ArrayList<>();
    public static final int INTEGER = 1;
    public static final int FLOAT = 2;
    public static final int LONG = 3;
    public static final int BOOLEAN = 4;
    public static final int STRING = 5;

    public DataStorage(Context ctx) {
        this.ctx = ctx;
        pref = ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // One editor is created here and reused by every write overload.
        writer = pref.edit();

    }

    public void write(String keyname, int value) {
        writer.putInt(keyname, value);
        // commit() is synchronous, so the value is on disk before write() returns; the same holds
        // for every overload below.
        writer.commit();
    }

    public void write(String keyname, float value) {
        writer.putFloat(keyname, value);
        writer.commit();
    }

    public void write(String keyname, long value) {
        writer.putLong(keyname, value);
        writer.commit();
    }

    public void write(String keyname, boolean value) {
        writer.putBoolean(keyname, value);
        writer.commit();
    }

    public void write(String keyname, String value) {
        writer.putString(keyname, value);
        writer.commit();
    }

    /**
     * Missing keys give 0, 0.0f, 0L, false or "". A type code outside 1 to 5 matches no case, so
     * the caller gets the plain new Object() instead of a boxed value.
     */
    public Object read(String keyname, int valuetype) {
        Object data = new Object();
        switch (valuetype) {
            case INTEGER:
                data = pref.getInt(keyname, 0);
                break;
            case BOOLEAN:
                data = pref.getBoolean(keyname, false);
                break;
            case STRING:
                data = pref.getString(keyname, "");
                break;
            case FLOAT:
                data = pref.getFloat(keyname, 0);
                break;
            case LONG:
                data = pref.getLong(keyname, 0);
                break;
        }

        return data;
    }

    public String ReadFileFromApp(int resfile) {
        InputStream iS = ctx.getResources().openRawResource(resfile);

        InputStreamReader iSR = new InputStreamReader(iS);
        BufferedReader bR = new BufferedReader(iSR);
        String line = null;
        StringBuffer sB = new StringBuffer(4096);

        //Read text from file

        try {
            // readLine() strips line terminators and nothing is appended between lines, so a file
            // holding "go\nwent" comes back as "gowent".
            while ((line = bR.readLine()) != null) {
                sB.append(line);
            }
        } catch (IOException e) {
            // On a read error the text gathered so far is still returned.
            e.printStackTrace();
        } finally {
            try {
                bR.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sB.toString();
    }

    public int getReadtingTimeEstimate(String contents) {
        // word count divided by the average words per minute
        return contents.split("\\s+").length / AVERAGE_READING_SPEED;
    }
}
