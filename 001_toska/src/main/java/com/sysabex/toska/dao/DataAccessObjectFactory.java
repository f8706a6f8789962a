/*
 * Finds data-access implementations when the class is loaded, by scanning packages on the
 * classpath, and hands out fresh instances on request. During static initialisation, init maps
 * each data source constant to a package scan. find lists the package directory, or the enclosing
 * jar when the package is not a plain directory, and findSubPackages recurses into subfolders.
 * Each class found is built through its no-argument constructor and kept only if it is an instance
 * of the source's marker class. The resulting prototype arrays are written once and then only read
 * by getDAO, which returns a new object of the first matching prototype's class.
 */
package com.sysabex.toska.dao;

import com.sysabex.toska.logging.ToskaLogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class DataAccessObjectFactory {

	/**
	 * Static fields initialise in textual order, so the logger must stay declared above the
	 * arrays; the scans log while they run and would otherwise see a null logger.
	 */
	private static ToskaLogger log = new ToskaLogger(DataAccessObjectFactory.class
			.getName());

	/**
	 * Data source selectors accepted by getDAO; PLACEBO and TIBCO have no scanned implementations,
	 * so getDAO throws for them.
	 */
	public static final int PLACEBO = 0;
	public static final int TIBCO = 1;
	public static final int JDBC = 2;
	public static final int EJBLINK = 3;
	public static final int COMPASS = 4;

	/**
	 * Each array is filled once during class initialisation, each by a full package scan. TIBCO
	 * falls to the default branch of init, so tibcos is empty.
	 */
	private static DataAccessObject[] tibcos = init(TIBCO);
	/**
	 * A null array here, which find returns when the common subpackage is not on the classpath,
	 * makes getDAO fail when it reads the array's length.
	 */
	private static DataAccessObject[] jdbcs = init(JDBC);
	private static DataAccessObject[] ejblink = init(EJBLINK);
	private static DataAccessObject[] compass = init(COMPASS);

	/**
	 * Maps a data source constant to its scanned DAO array. PLACEBO gives null, any unlisted value
	 * an empty array.
	 */
	private static DataAccessObject[] init(int dataType) {
		switch (dataType) {
			case PLACEBO:
				return null;
			case JDBC:
				return initJDBC();
			case EJBLINK:
				return initEJBLINK();
			case COMPASS:
				return initCOMPASS();
			default:
				return new DataAccessObject[0];
		}
	}

	/**
	 * The second argument is the marker type: only scanned classes that are instances of it are
	 * kept as JDBC prototypes.
	 */
	private static DataAccessObject[] initJDBC() {
		return find("com.sysabex.toska.dao.jdbc",
				"com.sysabex.toska.dao.jdbc.JDBCDataAccessObject");
	}

	private static DataAccessObject[] initEJBLINK() {
		return find("com.sysabex.toska.dao.ejblink",
				"com.sysabex.toska.dao.ejblink.EJBLinkDataAccessObject");
	}

	private static DataAccessObject[] initCOMPASS() {
		return find("com.sysabex.toska.dao.compass",
				"com.sysabex.toska.dao.compass.COMPASSDataAccessObject");
	}

	/**
	 * Recursive directory walk used by find for each non-class entry: it treats every file not
	 * ending in ".class" as a subpackage name and appends matching instances to the shared
	 * subsList.
	 */
	private static void findSubPackages(String packageName, String className, Vector subsList) {
		String name = new String(packageName);

		if (!name.startsWith("/")) {
			name = "/" + name;
		}

		name = name.replace('.', '/');

		log.debug("DataAccessObjectFactory will load subfolders");

		// The leading slash makes getResource resolve from the classpath root rather than relative
		// to this class's package, so "com.a.b" becomes "/com/a/b".
		URL url = DataAccessObjectFactory.class.getResource(name);
		if (url == null) {
			return;
		}

		File directory = new File(url.getFile());
		String[] fileList = directory.list();
		String classname = "";

		for(int i = 0; i < fileList.length; i++) {
			if (fileList[i].endsWith(".class")) {
				try {
					classname = fileList[i].substring(0, fileList[i].length() - 6);

					// Every class in the folder is constructed, not only DAOs, so any class placed
					// here needs a public no-argument constructor or it lands in the catch blocks
					// below.
					Object o = Class.forName(packageName + "." + classname).newInstance();
					log.trace("Created DAO " + o);

					if (Class.forName(className).isInstance(o)) {
						subsList.add(o);
					}
				} catch (InstantiationException ie) {
					// Abstract classes and nested or anonymous classes, whose names contain '$',
					// cannot be built this way and are skipped silently; any other class that
					// fails to instantiate is logged as fatal.
					try {
						int m = Class.forName(packageName + "." + classname).getModifiers();
    	        
						if ((!Modifier.isAbstract(m)) && (classname.indexOf('$') == -1)) {
							log.fatal("DataAccesObjectFactory DAO creation error for " + classname, ie);
						}
					} catch (ClassNotFoundException cnf) {
						log.fatal("DataAccesObjectFactory DAO creation error for " + classname, ie);
					}
				} catch (IllegalAccessException iae) {
					log.fatal("DataAccesObjectFactory DAO creation error for "	+ classname, iae);
				} catch (ClassNotFoundException cnf) {
					log.fatal("DataAccesObjectFactory DAO creation error for "	+ classname, cnf);
				}
			} else {
				// Recursion builds the child package name from the entry name, e.g.
				// "com.sysabex.toska.dao.jdbc" plus folder "x" gives
				// "com.sysabex.toska.dao.jdbc.x".
				findSubPackages(packageName + "." + fileList[i], className, subsList);
			}
		}
	}

	/**
	 * Returns every instantiable class under packageName that is an instance of className,
	 * including subpackages. It returns an empty array when the jar cannot be opened and null when
	 * the common probe is absent.
	 */
	private static DataAccessObject[] find(String packageName, String className) {
		Vector subsList = new Vector();

		String name = new String(packageName);

		if (!name.startsWith("/")) {
			name = "/" + name;
		}

		name = name.replace('.', '/');

		// The "common" subpackage acts as a probe: it must be resolvable, and its URL also serves
		// as the jar locator when the package lives inside an archive.
		URL url = DataAccessObjectFactory.class.getResource(name + "/common");
		if (url == null) {
			log.error("DataAccessObjectFactory getResource is null for the packages");
			return null;
  	    }
    	    
		File directory = new File(url.getFile());
		// When the probe is a real directory, the scan switches to the package directory itself.
		// Otherwise the probe's URL is kept, the File does not exist on disk, and the jar branch
		// below runs.
		if(directory != null && directory.exists()) {
			url = DataAccessObjectFactory.class.getResource(name);
			directory = new File(url.getFile());
		}

		String classname = "";
		
		

		if(directory.exists()) {
			log.debug("will look the directory");

			String[] fileList = directory.list();

			for(int i = 0; i < fileList.length; i++) {
				if (fileList[i].endsWith(".class")) {
					try {
						// Strips the six characters of ".class", e.g. "Foo.class" gives "Foo".
						classname = fileList[i].substring(0, fileList[i].length() - 6);

						Object o = Class.forName(packageName + "." + classname).newInstance();
						log.trace("Created DAO " + o);

						if (Class.forName(className).isInstance(o)) {
							subsList.add(o);
						}
					} catch (InstantiationException ie) {
						try {
							int m = Class.forName(packageName + "." + classname).getModifiers();

							if ((!Modifier.isAbstract(m)) && (classname.indexOf('$') == -1)) {
								log.fatal("DataAccesObjectFactory DAO creation error for " + classname, ie);
							}
						} catch (ClassNotFoundException cnf) {
							log.fatal("DataAccesObjectFactory DAO creation error for " + classname, ie);
						}
					} catch (IllegalAccessException iae) {
						log.fatal("DataAccesObjectFactory DAO creation error for "	+ classname, iae);
					} catch (ClassNotFoundException cnf) {
						log.fatal("DataAccesObjectFactory DAO creation error for " + classname,	cnf);
					}
				} else {
						findSubPackages(packageName + "." + fileList[i], className, subsList);
				}
			}
		} else {
			
  	                // The probe URL's file part has the form "file:/path/app.jar!/com/...", so
  	                // everything before '!' is the archive path.
  	                log.info("will look the jar file");
			JarFile jfile = null;
			String currPack = packageName.replace('.','/');

			try {
				String jarName = url.getFile();
				jarName = jarName.substring(0,jarName.indexOf("!"));
				// A jar: URL of the standard class loader names the jar as a file: URL.
				if (jarName.startsWith("file:")) jarName = jarName.substring("file:".length());
				jfile = new JarFile(jarName);
			} catch (IOException ios) {
				log.fatal("Error while reading jar for DAO " + ios);
				return (DataAccessObject[])subsList.toArray(new DataAccessObject[subsList.size()]);
			}

			Enumeration e = jfile.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = (ZipEntry)e.nextElement();
				String entryname = entry.getName();
				// The package path may occur anywhere in the entry name, so classes in subpackages
				// are picked up here without any recursion.
				if (entryname.indexOf(currPack) > -1 && (entryname.endsWith(".class"))) {

					// For example "com/sysabex/toska/dao/jdbc/X.class" becomes
					// "com.sysabex.toska.dao.jdbc.X".
					classname = entryname.substring(0, entryname.length() - 6);
					if (classname.startsWith("/")) {
						classname = classname.substring(1);
					}

					classname = classname.replace('/','.');

					try {
						log.debug("className:::" + className);
						// The same construction rules as the directory scan apply: the class needs
						// a no-argument constructor, and only instances of className are kept.
						Object o = Class.forName(classname).newInstance();

						if (Class.forName(className).isInstance(o)) {
							subsList.add(o);
							log.info("Toska DAOFactory added DAO " + o);
						}
					} catch (InstantiationException ie) {
						try {
							// classname is already fully qualified here
							int m = Class.forName(classname).getModifiers();
    	        
							if ((!Modifier.isAbstract(m)) && (classname.indexOf('$') == -1)) {
     								log.fatal("DataAccesObjectFactory DAO creation error for " + classname, ie);
							}
						} catch (ClassNotFoundException cnf) {
							log.fatal("DataAccesObjectFactory DAO creation error for " + classname, ie);
						}
					} catch (IllegalAccessException iae) {
						log.fatal("DataAccesObjectFactory DAO creation error for "	+ classname, iae);
					} catch (ClassNotFoundException cnf) {
						log.fatal("DataAccesObjectFactory DAO creation error for " + classname, cnf);
					}
				}
			}
			// The jar is closed only after the whole enumeration, because the entries are read
			// lazily from the open file.
			try {
				jfile.close();
			} catch (IOException ioc) {
				log.fatal("Error while closing jar for DAO " + ioc);
			}
		}
		// The Vector holds the matches in discovery order, which decides which prototype getDAO
		// finds first.
		return (DataAccessObject[])subsList.toArray(new DataAccessObject[subsList.size()]);
	}

	/**
	 * Returns a new instance of the first prototype in the chosen source's array that is an
	 * instance of clazz, so passing an interface or base class yields the first implementation
	 * found. Prototypes are never handed out directly. PLACEBO, unknown sources and sources with
	 * no match all end in the NoClassDefFoundError below.
	 */
	public static final DataAccessObject getDAO(Class clazz, int dataSource) {
		switch (dataSource) {
			case TIBCO:
				for (int i = 0; i < tibcos.length; i++) {
					if (clazz.isInstance(tibcos[i])) {
						try {
							// A match whose class fails to instantiate is logged, and the loop
							// goes on to try later prototypes.
							return (DataAccessObject)tibcos[i].getClass().newInstance();
						} catch (InstantiationException ie) {
							log.fatal("DataAccesObjectFactory DAO creation error", ie);
						} catch (IllegalAccessException iae) {
							log.fatal("DataAccesObjectFactory DAO creation error", iae);
						}
					}
				}
				break;
			case JDBC:
				for (int i = 0; i < jdbcs.length; i++) {
					if (clazz.isInstance(jdbcs[i])) {
						try {
							return (DataAccessObject)jdbcs[i].getClass().newInstance();
						} catch (InstantiationException ie) {
							log.fatal("DataAccesObjectFactory DAO creation error", ie);
						} catch (IllegalAccessException iae) {
							log.fatal("DataAccesObjectFactory DAO creation error", iae);
						}
					}
				}
				break;
			case EJBLINK:
				for (int i = 0; i < ejblink.length; i++) {
					if (clazz.isInstance(ejblink[i])) {
						try {
							return (DataAccessObject)ejblink[i].getClass().newInstance();
						} catch (InstantiationException ie) {
							log.fatal("DataAccesObjectFactory "	+ dataSource + " DAO creation error", ie);
						} catch (IllegalAccessException iae) {
							log.fatal("DataAccesObjectFactory DAO creation error", iae);
						}
					}
				}
				break;
			case COMPASS:
				for (int i = 0; i < compass.length; i++) {
					if (clazz.isInstance(compass[i])) {
						try {
							return (DataAccessObject)compass[i].getClass().newInstance();
						} catch (InstantiationException ie) {
							log.fatal("DataAccesObjectFactory "	+ dataSource + " DAO creation error", ie);
						} catch (IllegalAccessException iae) {
							log.fatal("DataAccesObjectFactory DAO creation error", iae);
						}
					}
				}
				break;
		}
		// Reached after every unmatched case and after break, so callers never receive null from
		// this method.
		throw new NoClassDefFoundError(clazz.getName() + "as Data source = " + dataSource);
	}
}
