package com.sysabex.toska.dao;

import com.sysabex.toska.logging.ToskaLogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * A factory to create Data Access Objects
 */
public class DataAccessObjectFactory {

  // Do not edit it is referenced by index
  public static final int PLACEBO = 0;
  public static final int TIBCO = 1;
  public static  final int JDBC = 2;
  public static  final int EJBLINK = 3;
  public static  final int COMPASS=4;

  private static ToskaLogger log = new ToskaLogger(DataAccessObjectFactory.class.getName());

  private static DataAccessObject[] tibcos = init(TIBCO);	
  private static DataAccessObject[] jdbcs = init(JDBC);
  private static DataAccessObject[] ejblink = init(EJBLINK);
  private static DataAccessObject[] compass = init(COMPASS);

  private static DataAccessObject[] init(int mod) {
	try {
	  switch (mod) {
		case JDBC:
		  return initJDBC();
		case PLACEBO:
		  return null;
		case EJBLINK:
			return initEJBLINK();
		case COMPASS:
			return initCOMPASS();
		default:
		  return new DataAccessObject[0];
	  }
	} catch (Exception ex) {
	  log.error("DataAccessObjectFactory init error", ex);
	}
	return new DataAccessObject[0];
  }

  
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
  
  private static void findSubPackages(String packageName, String className, Vector subsList){
	String name = new String(packageName);
	if (!name.startsWith("/")) {
	 name = "/" + name;
	}
	name = name.replace('.', '/');
	log.debug("DataAccessObjectFactory will load subfolders");
	URL url=DataAccessObjectFactory.class.getResource(name);
	
	if(url==null){
		return;
	}

    File directory = new File(url.getFile());

    String[] fileList = directory.list();
    String className1 ="";
    for (int i = 0; i < fileList.length; i++) {
         if (fileList[i].endsWith(".class")) {
              try {
                 className1 = fileList[i].substring(0, fileList[i].length() - 6);   
            	 Object o = Class.forName(packageName+"."+className1).newInstance();
                 log.trace("Created DAO " + o);
                 if (Class.forName(className).isInstance(o)) {
                     subsList.add(o);
                 }
              } catch (java.lang.InstantiationException e){
                     try {
                      int m=Class.forName(packageName+"."+className1).getModifiers(); 
                      if (!Modifier.isAbstract(m)&&className1.indexOf('$')==-1)
                      log.fatal("DataAccesObjectFactory DAO creation error for "+className1, e);
                     } catch(ClassNotFoundException el){
                       log.fatal("DataAccesObjectFactory DAO creation error for "+className1, e); 
                     }
              } catch (IllegalAccessException e) {
                 log.fatal("DataAccesObjectFactory DAO creation error for "+className1, e);
              } catch (ClassNotFoundException e) {
                log.fatal("DataAccesObjectFactory DAO creation error for "+className1, e);
              }// catch
          } else{
        	 findSubPackages(packageName+"."+fileList[i],   className ,  subsList);
          }
	} // for
}

  private static DataAccessObject[] find(String packageName, String className) {
    Vector subsList = new Vector();
    String name = new String(packageName);
    if (!name.startsWith("/")) {
      name = "/" + name;
    }
    name = name.replace('.', '/');

    URL url=DataAccessObjectFactory.class.getResource(name+"/common");
    
    if(url==null){
    	log.error("DataAccessObjectFactory getResource is null for the packages");
    	return null;
    }
    File directory = new File(url.getFile());
    // classes on the file system: scan the whole package instead of only "common"
    if (directory !=null && directory.exists()){
    	url=DataAccessObjectFactory.class.getResource(name);
    	directory = new File(url.getFile());
    }
    String className2 = "";
    if (directory.exists()) {
	  log.debug("will look the directory");
      
      String[] fileList = directory.list();
           
      for (int i = 0; i < fileList.length; i++) {
   	   if (fileList[i].endsWith(".class")) {
            try {
            	className2 = fileList[i].substring(0, fileList[i].length() - 6);
            	Object o = Class.forName(packageName+"."+className2).newInstance();
                log.trace("Created DAO " + o);
                if (Class.forName(className).isInstance(o)) {
                    subsList.add(o);
                }
              } catch (java.lang.InstantiationException e){
                     try {
                      int m=Class.forName(packageName+"."+className2).getModifiers(); 
                      if (!Modifier.isAbstract(m)&&className2.indexOf('$')==-1)
                      log.fatal("DataAccesObjectFactory DAO creation error for "+className2, e);
                     } catch(ClassNotFoundException el){
                       log.fatal("DataAccesObjectFactory DAO creation error for "+className2, e); 
                     }
              } catch (IllegalAccessException e) {
                 log.fatal("DataAccesObjectFactory DAO creation error for "+className2, e);
              } catch (ClassNotFoundException e) {
                log.fatal("DataAccesObjectFactory DAO creation error for "+className2, e);
              }// catch
          } else{
        	 findSubPackages(packageName+"."+fileList[i],   className ,  subsList);
          }
	  }
      
    }  else{
    	log.info("will look the jar file");
      JarFile jfile =null;
      String currPack=packageName.replace('.','/');
      try{
	    String jarName=url.getFile();
	    jarName=URLDecoder.decode(new URL(jarName.substring(0,jarName.indexOf("!"))).getFile(), "UTF-8");
	    jfile=new JarFile(jarName);
      }catch(IOException ios){
      	log.fatal("Error while reading jar for DAO "+ios);
      }
      Enumeration e=jfile.entries();
      while (e.hasMoreElements()) {
		  ZipEntry entry=(ZipEntry)e.nextElement();
		  String entryname=entry.getName();
		  if (entryname.indexOf(currPack)>-1 && entryname.endsWith(".class")){
		  	className2=entryname.substring(0,entryname.length()-6);
		  	if(className2.startsWith("/")){
				className2=className2.substring(1);
			}
		  	className2=className2.replace('/','.');
			try{
				log.debug("className:::" + className);
				Object o = Class.forName(className2).newInstance();
				if (Class.forName(className).isInstance(o)) {
					subsList.add(o);
					log.info("Toska DAOFactory added DAO " + o);
				}
				
			}catch (java.lang.InstantiationException ex){
				try {
				  int m=Class.forName(className2).getModifiers(); 
				  if (!Modifier.isAbstract(m)&&className2.indexOf('$')==-1)
				  log.fatal("DataAccesObjectFactory DAO creation Instantiation error for "+className2, ex);
				 } catch(ClassNotFoundException el){
				   log.fatal("DataAccesObjectFactory DAO creation Class Not Found for "+className2, ex); 
				 }
			  } catch (IllegalAccessException ex) {
				 log.fatal("DataAccesObjectFactory DAO creation Illegal error for "+className2, ex);
			  } catch (ClassNotFoundException ex) {
				log.fatal("DataAccesObjectFactory DAO creation Class Not Found error for "+className2, ex);
			  }
		  }
      }
      try {
        jfile.close();
      } catch (IOException ioe) {
        log.error("Error while closing jar for DAO", ioe);
      }
    }
    return (DataAccessObject[]) subsList.toArray(new DataAccessObject[subsList.size()]);
  }

  public static final DataAccessObject getDAO(Class DAO,int dataSource) {
    switch (dataSource) {
      case TIBCO:
        for (int i = 0; i < tibcos.length; i++) {
          if (DAO.isInstance(tibcos[i])) {
              try {
                return (DataAccessObject)tibcos[i].getClass().newInstance();
              } catch (InstantiationException e) {
                log.fatal("DataAccesObjectFactory DAO creation error",e);
              } catch (IllegalAccessException e) {
                log.fatal("DataAccesObjectFactory DAO creation error",e);
              }
          }
        }
        break;
      case JDBC:
    	  for (int i = 0; i < jdbcs.length; i++) {
              if (DAO.isInstance(jdbcs[i])) {
                  try {
                    return (DataAccessObject)jdbcs[i].getClass().newInstance();
                  } catch (InstantiationException e) {
                    log.fatal("DataAccesObjectFactory DAO creation error",e);
                  } catch (IllegalAccessException e) {
                    log.fatal("DataAccesObjectFactory DAO creation error",e);
                  }
              }
    	  }
    	  break;
      case EJBLINK:
    	  for (int i = 0; i < ejblink.length; i++) {
              if (DAO.isInstance(ejblink[i])) {
                  try {
                    return (DataAccessObject)ejblink[i].getClass().newInstance();
                  } catch (InstantiationException e) {
                    log.fatal("DataAccesObjectFactory "+dataSource+" DAO creation error",e);
                  } catch (IllegalAccessException e) {
                    log.fatal("DataAccesObjectFactory DAO creation error",e);
                  }
              }
    	  }
    	  break;
      case COMPASS:
    	  for (int i = 0; i < compass.length; i++) {
              if (DAO.isInstance(compass[i])) {
                  try {
                    return (DataAccessObject)compass[i].getClass().newInstance();
                  } catch (InstantiationException e) {
                    log.fatal("DataAccesObjectFactory "+dataSource+" DAO creation error",e);
                  } catch (IllegalAccessException e) {
                    log.fatal("DataAccesObjectFactory DAO creation error",e);
                  }
              }
    	  }
    	  break;
      default:
          break;
    }
    throw new NoClassDefFoundError(DAO.getName() + "as Data source = " + dataSource );

  }
  
  
}
