/*
 * Wraps one SharedPreferences file opened by name from the global context on each get call. Reads
 * go through the map of all entries and fall back to the default when the stored type differs.
 * Serializable values round-trip as Java serialization bytes in a Base64 string. Writes go through
 * Editor, whose puts chain and take effect only after commit or apply.
 */
package com.zennerel.talletra.acoin.spilths;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.GlobalContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The SDK's preference store: one SharedPreferences file per name of the current context; Serializable values are
 * kept Base64-encoded. A value kept under the same key with another type reads as absent.
 */
public final class PrefsStore {
    private final SharedPreferences mPreferences;

    private PrefsStore(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static PrefsStore get(String name) {
        return new PrefsStore(GlobalContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private <T> T read(String key, T defValue, Class<T> type) {
        // Reading through getAll and checking the type avoids the ClassCastException the typed
        // SharedPreferences getters throw when a key holds another type.
        Object value = mPreferences.getAll().get(key);
        // Example: a value written with putInt reads back from getLong as the default, because an
        // Integer is not a Long.
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return read(key, defValue, Boolean.class);
    }

    public long getLong(String key, long defValue) {
        return read(key, defValue, Long.class);
    }

    public String getString(String key, String defValue) {
        return read(key, defValue, String.class);
    }

    public Serializable getSerializable(String key, Serializable defValue) {
        // The object is kept as a String, so a plain putString under the same key is also tried as
        // serialized data.
        String value = getString(key, null);
        if (value == null) {
            return defValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            return defValue;
        }
    }

    public Editor edit() {
        return new Editor(mPreferences.edit());
    }

    public static final class Editor {
        private final SharedPreferences.Editor mEditor;

        Editor(SharedPreferences.Editor editor) {
            mEditor = editor;
        }

        public Editor putBoolean(String key, boolean value) {
            mEditor.putBoolean(key, value);
            return this;
        }

        public Editor putInt(String key, int value) {
            mEditor.putInt(key, value);
            return this;
        }

        public Editor putLong(String key, long value) {
            mEditor.putLong(key, value);
            return this;
        }

        public Editor putString(String key, String value) {
            mEditor.putString(key, value);
            return this;
        }

        public Editor putSerializable(String key, Serializable value) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            } catch (Exception e) {
                return this;
            }
            // DEFAULT encoding adds line breaks, which the DEFAULT decode in getSerializable
            // accepts.
            mEditor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
            return this;
        }

        public Editor remove(String key) {
            mEditor.remove(key);
            return this;
        }

        /**
         * commit writes synchronously and returns whether it succeeded; apply below writes in the
         * background and reports nothing.
         */
        public boolean commit() {
            return mEditor.commit();
        }

        public void apply() {
            mEditor.apply();
        }
    }
}
