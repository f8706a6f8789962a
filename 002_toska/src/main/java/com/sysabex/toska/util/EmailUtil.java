/*
 * Sends one HTML mail, with an optional attachment, over SMTP. The host is read from
 * AbiConfigurator each time a session is built. The sender name, recipient names, subject and body
 * are encoded as ISO-8859-9. Failures are logged and swallowed, so callers get no result or
 * exception.
 */
package com.sysabex.toska.util;

import com.sysabex.abi.utils.AbiConfigurator;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

public class EmailUtil {

	private static Logger logger = Logger.getLogger("tea.toska");
	
	private static final String PROP_KEY_MAIL_SMTP_HOST = "mail.smtp.host";
		
	public static void sendMail(String body, BodyPart attachmentPart, String to , String from,  String toName , String fromName , String subject){
	    try {
	      
	    	MimeMessage mimeMessage = new MimeMessage(constructSession());
	    	
	        InternetAddress addressFrom = new InternetAddress(from, fromName,"ISO-8859-9");
	        mimeMessage.setFrom(addressFrom);
	        
	        // Several addresses separated by ";" become separate TO recipients, all with the same
	        // display name.
	        String[] addresses = to.split(";");
	        Address[] addressArray = new InternetAddress[addresses.length];
	        for (int i=0; i < addresses.length; i++){
	        	addressArray[i]=new InternetAddress( addresses[i] , toName ,"ISO-8859-9");
	        }
	        	        
	        mimeMessage.setRecipients(Message.RecipientType.TO , addressArray);
	        	        
	        
	        Date now = new Date();
	        mimeMessage.setSentDate(now);
	        
	        mimeMessage.setSubject(subject,"ISO-8859-9");
	        
	        
	        // The subtype is passed as given, so the message content type is multipart/body. The
	        // HTML part is added first and the attachment, if any, second.
	        MimeMultipart multipart = new MimeMultipart("body");
	        BodyPart messageBodyPart = new MimeBodyPart();
	        
	        String htmlBody = body;
	        messageBodyPart.setContent(htmlBody, "text/html; charset=ISO-8859-9");
	        multipart.addBodyPart(messageBodyPart);  	
	        
	        	       
	        if(attachmentPart!=null){
	        	multipart.addBodyPart(attachmentPart);
	        }
	        mimeMessage.setContent(multipart);


	        Transport.send(mimeMessage );
		}
	    catch (Exception ex ){
	    	logger.error("EmailUtil.sendMail: ",ex);
	    }
	}
	
	private static Session constructSession(){
		// System.getProperties() returns the JVM-wide properties, so this sets mail.smtp.host for
		// the whole process. Each call rewrites it before creating a new Session.
		Properties props = System.getProperties();
		props.put("mail.smtp.host", AbiConfigurator.getProperty("ABI_SMTP_HOST"));			
		return Session.getInstance(props, null);
	}		
}
