/*
 * Checks every static id in R's nested classes: the top byte must be 0x7f, ids in one nested class
 * share the next byte, and no id repeats anywhere.
 */
package com.garmedor.education18991;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageTypeAndUniqueness() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // Passing null reads a static field, so every field here must be static and
                // readable as an int.
                int id = field.getInt(null);
                // For example, 0x7f020003 gives type byte 0x02, and the first field of each class
                // sets the expected byte.
                int idType = (id >> 16) & 0xff;
                assertEquals(name + " package id", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name + " type id", (int) typeByte, idType);
                // The map spans all nested classes, so put returns the earlier name when two
                // fields share an id.
                assertNull(name + " repeats an id", seen.put(id, name));
            }
        }
    }
}
