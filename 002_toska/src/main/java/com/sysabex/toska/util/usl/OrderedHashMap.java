/*
 * A HashMap that also keeps a list filled in call order: put records each value, putKeySorted
 * records each key. Both iterators walk this same list.
 */
package com.sysabex.toska.util.usl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OrderedHashMap extends HashMap {

	/**
	 * The list grows on every put call, even when a key is put again, so it can hold repeats.
	 */
	List arrayList;

	public OrderedHashMap(){
		arrayList = new ArrayList();
	}

	public Iterator iterator(){

		return arrayList.iterator();

	}

	public Iterator keyIterator(){
		return arrayList.iterator();
	}

	public Object put(Object key, Object value){
		arrayList.add(value);
		return super.put(key,value);

	}


	public Object putKeySorted(Object key, Object value){
		arrayList.add(key);
		return super.put(key,value);

	}
}
