package com.obbetix.fitness.burning.jianshen.ui.dialog;

import com.google.gson.Gson;

/**
 * Parses a JSON text into a bean; the bean is null when the text does not parse.
 */
public class JsonBeanParser<T> {

    private T bean;

    public JsonBeanParser(String json, Class<T> type) {
        try {
            bean = new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            bean = null;
        }
    }

    public T getBean() {
        return bean;
    }
}
