/*
 * A Gson TypeAdapterFactory for Map types. create resolves the key and value types, picks an
 * adapter for each and a constructor for the concrete map, and returns a MapAdapter built from
 * them. MapAdapter reads a map from either a JSON object or an array of [key, value] pairs. It
 * writes an object, unless complexMapKeys is set and some key serializes to an array or object;
 * then it writes the pair array. Both adapters are wrapped together with the Gson instance and
 * their declared type before use.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class  MapTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    /**
     * When false, write names each entry with String.valueOf(key) and never emits the pair-array
     * form.
     */
    final boolean complexMapKeys;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeys) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeys = complexMapKeys;
    }

    /**
     * Boolean and boolean keys get TypeAdapters.BOOLEAN_AS_STRING; every other key type uses the
     * adapter Gson resolves.
     */
    private TypeAdapter<?> getKeyAdapter(Gson context, Type keyType) {
        return keyType != Boolean.TYPE && keyType != Boolean.class ? context.getAdapter(TypeToken.get(keyType)) : TypeAdapters.BOOLEAN_AS_STRING;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries its other
        // factories.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        } else {
            // Index 0 is the key type and index 1 the value type, resolved against the raw class
            // of the requested type.
            Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
            TypeAdapter<?> keyAdapter = this.getKeyAdapter(gson, keyAndValueTypes[0]);
            TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
            // Each read calls this constructor to get a fresh map to fill.
            ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
            return new MapTypeAdapterFactory.MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
        }
    }

    private final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        private final TypeAdapter<K> keyAdapter;
        private final TypeAdapter<V> valueAdapter;
        private final ObjectConstructor<? extends Map<K, V>> mapConstructor;

        public MapAdapter(Gson context, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> mapConstructor) {
            this.keyAdapter = new TypeAdapterWrapper(context, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterWrapper(context, valueAdapter, valueType);
            this.mapConstructor = mapConstructor;
        }

        /**
         * Turns a primitive or null key tree into an object member name: 1 becomes "1", 2.5
         * becomes "2.5", true becomes "true", a string stays as it is, and JSON null becomes
         * "null". Arrays and objects raise AssertionError, but write calls this only after
         * checking that no key is one.
         */
        private String keyToString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                }

                if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                }

                if (primitive.isString()) {
                    return primitive.getAsString();
                }

                throw new AssertionError();
            } else if (keyElement.isJsonNull()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }

        @Override
        public Map<K, V> read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            // A JSON null yields a null map, not an empty one.
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                Map<K, V> map = mapConstructor.construct();
                K key;
                // Array form, as write produces for complex keys: [[k1, v1], [k2, v2]]. Each inner
                // array must hold exactly a key then a value, or endArray fails.
                if (peek == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();
                    while (in.hasNext()) {
                        in.beginArray();
                        key = keyAdapter.read(in);
                        V value = valueAdapter.read(in);
                        V replaced = map.put(key, value);
                        // A repeated key is rejected only when the earlier value was non-null,
                        // since put returns null otherwise.
                        if (replaced != null) {
                            throw new JsonSyntaxException("duplicate key: " + key);
                        }
                        in.endArray();
                    }
                    in.endArray();
                } else {
                    in.beginObject();
                    while (in.hasNext()) {
                        // Lets the key adapter read the member name as if it were a value, so
                        // {"7": "x"} with Integer keys yields the key 7.
                        JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                        key = keyAdapter.read(in);
                        V value = valueAdapter.read(in);
                        V replaced = map.put(key, value);
                        if (replaced != null) {
                            throw new JsonSyntaxException("duplicate key: " + key);
                        }
                    }
                    in.endObject();
                }

                return map;
            }
        }

        @Override
        public void write(JsonWriter out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
            } else if (!complexMapKeys) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
            } else {
                // Keys and values go into parallel lists so the choice of output form can wait
                // until every key is converted; index i pairs keys[i] with values[i].
                List<JsonElement> keys = new ArrayList<>(map.size());
                List<V> values = new ArrayList<>(map.size());
                boolean hasComplexKeys = false;
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    // One array or object key is enough to switch the whole map to pair form.
                    hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
                }

                if (hasComplexKeys) {
                    out.beginArray();
                    int i = 0;
                    for (int size = keys.size(); i < size; i++) {
                        out.beginArray();
                        // Key trees are written as already built, not passed through the key
                        // adapter again.
                        Streams.write(keys.get(i), out);
                        valueAdapter.write(out, values.get(i));
                        out.endArray();
                    }

                    out.endArray();
                } else {
                    out.beginObject();
                    int i = 0;
                    for (int size = keys.size(); i < size; i++) {
                        // Every key here is a primitive or null, so keyToString cannot reach its
                        // AssertionError.
                        out.name(keyToString(keys.get(i)));
                        valueAdapter.write(out, values.get(i));
                    }

                    out.endObject();
                }
            }

        }
    }
}
