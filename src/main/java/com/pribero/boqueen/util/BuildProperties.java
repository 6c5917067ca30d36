/*
 * Reads the system directory's build.prop into a Properties snapshot when load() is called, and
 * every accessor then queries that snapshot without rereading the file. An unreadable file makes
 * load throw IOException.
 */
package com.pribero.boqueen.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Allows access to the system build properties which can be found in <code>/system/build.prop</code>.
 */

public class BuildProperties {
    private final Properties properties;

    private BuildProperties() throws IOException {
        properties = new Properties();
        properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
    }

    public static BuildProperties load() throws IOException {
        return new BuildProperties();
    }

    /**
     * Keys are compared with equals, so only String keys like those parsed from the file can
     * match.
     */
    public boolean hasKey(final Object key) {
        return properties.containsKey(key);
    }

    public boolean hasValue(final Object value) {
        return properties.containsValue(value);
    }

    public Set<Object> getKeys() {
        return properties.keySet();
    }

    public Enumeration<Object> getKeyEnumeration() {
        return properties.keys();
    }

    public int getSize() {
        return properties.size();
    }

    public Collection<Object> getValues() {
        return properties.values();
    }

    public Set<Map.Entry<Object, Object>> getEntries() {
        return properties.entrySet();
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * Returns null when name isn't in the file.
     */
    public String getProperty(final String name) {
        return properties.getProperty(name);
    }

    /**
     * defaultValue is returned only when name is absent from the file.
     */
    public String getPropertyOrDefault(final String name, final String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }
}
