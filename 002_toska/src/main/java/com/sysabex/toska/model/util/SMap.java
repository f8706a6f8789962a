/*
 * Stores key/value pairs in two parallel lists, where each key's index in keyList is also its
 * value's index in valueList. Lookups scan the keys with equals, and pairs keep their insertion
 * order.
 */
package com.sysabex.toska.model.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class SMap implements Serializable {

    static final long serialVersionUID = 11111111L;

    private ArrayList valueList;
    private ArrayList keyList;

    public SMap() {
        keyList = new ArrayList();
        valueList = new ArrayList();
    }

    /**
     * The lists are used as given, so they must have equal length for indexes to line up.
     */
    public SMap(ArrayList keyList, ArrayList valueList) {
        this.keyList = keyList;
        this.valueList = valueList;
    }

    public Object put(Object key, Object value) {

        // A duplicate key is refused and its existing value is kept. A null return can also come
        // from storing a null value.
        if (keyList.indexOf(key) >= 0) {
            return null;
        } else {
            keyList.add(key);
        }

        // The key was just appended, so its index is the old size: with 3 pairs the value lands at
        // index 3.
        valueList.add(keyList.indexOf(key), value);
        return value;
    }

    public Object get(Object key) {

        if (keyList.indexOf(key) < 0)
            return null;
        return valueList.get(keyList.indexOf(key));
    }

    public Object update(Object key, Object newValue) {

        if (keyList.indexOf(key) < 0) {
            return null;
        } else {

            valueList.set(keyList.indexOf(key), newValue);
        }
        return newValue;
    }

    public int size() {
        return keyList.size();
    }

    public Iterator iteratorForKeys() {
        return keyList.iterator();
    }

    public Iterator iteratorForVlaues() {
        return valueList.iterator();
    }
}
