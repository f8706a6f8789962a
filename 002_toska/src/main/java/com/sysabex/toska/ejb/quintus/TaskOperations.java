package com.sysabex.toska.ejb.quintus;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.quintus.QAttachment;
import com.sysabex.toska.model.quintus.QResultSet;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for TaskOperations.
 */
public interface TaskOperations extends EJBObject {
	
	/**
	 * Returns workgroups.
	 */
	QResultSet readWorkgroups(int callid, int user, String wgroup)
		throws ToskaException, RemoteException;
		
	/** 
	 * Returns tasks for the user. 
	 */
	QResultSet readTasks(int user, int id_req, String options)
		throws ToskaException, RemoteException;
	
	/** 
	 * Returns TForms. 
	 */
	QResultSet getTForms(int user, int id_wf, String options)
		throws ToskaException, RemoteException;

	/** 
	 * Returns some details for the given task. 
	 */
	QResultSet readTaskDetails(int id_task, int flags, String search)
		throws ToskaException, RemoteException;

	/** 
	 * Returns the fields of the given TForm. 
	 */
	QResultSet readTFormFields(int id_wf, int user, String patterns)
		throws ToskaException, RemoteException;

	/** 
	 * Returns dealer data of the given TForm. 
	 */
	QResultSet readTFormDealerData(int id_wf, int user, String id_ptr)
		throws ToskaException, RemoteException;

	/** 
	 * Returns text. 
	 */
	QResultSet readText(int id_wf, int mode, String patterns)
		throws ToskaException, RemoteException;

	/**
	 * Return list of tasks for the given visit.
	 */
	QResultSet readVisitTasks(String id_request, int flags, boolean txtsrch)
		throws ToskaException, RemoteException;

	/**
	 * Return task details for WF visit.
	 */
	QResultSet readVisitTaskDetails(String id_task, int user, boolean icc)
		throws ToskaException, RemoteException;

	/**
	 * Returns task templates.
	 */
	QResultSet readTaskTemplates(int patterns, int user, String keywords)
		throws ToskaException, RemoteException;
		
	/**
	 * Create task.
	 */
	QResultSet createTask(int user, int mode, String data)
		throws ToskaException, RemoteException;
		
	/**
	 * Create template form.
	 */
	QResultSet createTForm(int user, int id_request, String data)
		throws ToskaException, RemoteException;
	
	/**
	 * Returns TForm templates.
	 */
	QResultSet readTFormTemplates(int id_task, int user, String data)
		throws ToskaException, RemoteException;
		
	/**
	 * Reads the data of the given attachment.
	 */
	QResultSet readAttachmentData(QAttachment file)
		throws ToskaException, RemoteException;
		
	/**
	 * Writes the data of the given attachment.
	 */
	QResultSet writeAttachmentData(QAttachment file, int flags)
		throws ToskaException, RemoteException;
		
	/**
	 * Returns attachments.
	 */
	QResultSet readAttachments(int user, int id_tform, String data)
		throws ToskaException, RemoteException;

	/**
	 * Returns faxes.
	 */
	QResultSet readFaxes(int faxno, int flags, String query)
		throws ToskaException, RemoteException;
		
}
