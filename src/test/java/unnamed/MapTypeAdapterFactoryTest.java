/*
 * Checks MapTypeAdapterFactory through Gson. With complex map keys on, keys that serialize to
 * objects are written as an array of key-value pairs, while Integer keys still give a JSON object.
 * With the flag off, keys are written by name, and a repeated key on reading throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class MapTypeAdapterFactoryTest {
    private static final Type INT_KEYS = new TypeToken<Map<Integer, String>>() {}.getType();
    private static final Type POINT_KEYS = new TypeToken<Map<Point, String>>() {}.getType();

    static final class Point {
        int x;
        int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y;
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y);
        }
    }

    /**
     * The ConstructorConstructor gets no instance creators, so map instances come from Gson's
     * default rules.
     */
    private static Gson gson(boolean complexMapKeys) {
        return new GsonBuilder().registerTypeAdapterFactory(new MapTypeAdapterFactory(
                new ConstructorConstructor(Collections.emptyMap()), complexMapKeys)).create();
    }

    @Test
    public void simpleKeysRoundTripAsObject() {
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(1, "a");
        map.put(2, "b");
        // Complex keys are on here, yet Integer keys serialize to plain numbers, so the output
        // stays a JSON object with string names.
        String json = gson(true).toJson(map, INT_KEYS);
        assertEquals("{\"1\":\"a\",\"2\":\"b\"}", json);
        assertEquals(map, gson(false).fromJson(json, INT_KEYS));
    }

    @Test
    public void complexKeysRoundTripAsPairs() {
        Map<Point, String> map = Collections.singletonMap(new Point(1, 2), "a");
        String json = gson(true).toJson(map, POINT_KEYS);
        assertEquals("[[{\"x\":1,\"y\":2},\"a\"]]", json);
        assertEquals(map, gson(true).fromJson(json, POINT_KEYS));
    }

    @Test
    public void complexKeysOffWritesKeyNames() {
        Map<Point, String> map = Collections.singletonMap(new Point(1, 2), "a");
        String json = gson(false).toJson(map, POINT_KEYS);
        // Point does not override toString, so the name takes Object's class-name-and-hash form;
        // the expectation is built from the same key to match it.
        assertEquals("{\"" + map.keySet().iterator().next() + "\":\"a\"}", json);
    }

    @Test(expected = JsonSyntaxException.class)
    public void duplicateKeyIsRejected() {
        // The key "1" occurs twice, so reading must fail rather than keep one of the values.
        gson(false).fromJson("{\"1\":\"a\",\"1\":\"b\"}", INT_KEYS);
    }
}
