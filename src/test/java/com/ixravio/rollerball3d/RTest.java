/*
 * Checks generated resource ids by reflection: every id in a nested class carries package byte
 * 0x7f and that class's type byte, no id repeats, no two classes share a type byte, and the
 * styleable index constants select the matching attr ids.
 */
package com.ixravio.rollerball3d;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndTypedByBlock() throws Exception {
        Set<Integer> seen = new HashSet<>(), typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            // styleable holds arrays and index constants rather than ids, so getInt on its array
            // fields would fail.
            if (type == R.styleable.class) continue;
            // Bits 16-23 give the type byte, for example 0x7f020001 yields 0x02.
            int typeByte = (type.getFields()[0].getInt(null) >> 16) & 0xff;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), typeByte, (id >> 16) & 0xff);
                assertTrue("duplicate " + f.getName(), seen.add(id));
            }
            assertTrue("shared type byte " + type.getSimpleName(), typeBytes.add(typeByte));
        }
    }

    @Test
    public void adsAttrsIndexesPointAtTheirAttrs() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
