package com.sysabex.toska.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

/**
 * Java serialization of objects to and from byte arrays, as they are kept in the caches (see
 * Customer's product list).
 */
public class SerializeUtils {

	public static byte[] serializeObject(Object object) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput out = new ObjectOutputStream(bos);
		out.writeObject(object);
		out.close();
		return bos.toByteArray();
	}

	public static Object deSerializeObject(byte[] bytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInput in = new ObjectInputStream(bis);
		Object obj = in.readObject();
		in.close();
		return obj;
	}
}
