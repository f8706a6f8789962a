/*
 * Builds XML request strings by hand, sends them to the group message cell SOAP service through a
 * JAX-WS port, and turns the XML replies into maps or ints. Each public operation creates its
 * request XML first, then gets a fresh port from bindTheService and calls one service operation.
 * ServiceEntity operations also get a Header with an operation name, a transaction id and a
 * timestamp. Their replies are parsed with JDOM and described from the PSErrorMessages bundle. The
 * endpoint address is the only state kept between calls: it is given to the constructor, or looked
 * up on first use and then reused by the same instance.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import com.sysabex.toska.exception.ToskaException;
import com.sysabex.toska.model.core.groupMessageCell.MessageType;
import com.sysabex.toska.util.CommonCodeManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.com.sysabex.groupmesajcell.webservices.groupmesajcell.GrupMesajCellWS;
import tr.com.sysabex.groupmesajcell.webservices.groupmesajcell.GrupMesajCellWSService;
import tr.com.sysabex.groupmesajcell.webservices.groupmesajcell.Header;
import tr.com.sysabex.groupmesajcell.webservices.groupmesajcell.ServiceEntity;
import tr.com.sysabex.groupmesajcell.webservices.groupmesajcell.ServiceEntityResponse;

public class PSWebServiceOperations {

    /**
     * Logger named "tea.toska"; its name is also passed to the LoggingHandler in bindTheService,
     * so SOAP traffic and this class log to the same logger.
     */
    protected Logger log = Logger.getLogger("tea.toska");

    /**
     * Loaded when the instance is created, so a missing PSErrorMessages bundle makes construction
     * throw MissingResourceException. It maps decimal status codes to descriptions for
     * getResponseDescription.
     */
    private ResourceBundle props = PropertyResourceBundle.getBundle("PSErrorMessages");

    /**
     * Set by the one-argument constructor or filled lazily by getGrupMesajCellWSPortAddress; blank
     * means it has not been resolved yet.
     */
    private String GrupMesajCellWS_End_Point_Address;

    /**
     * The endpoint address stays null here until the first service call resolves it.
     */
    public PSWebServiceOperations() {
    }

    public PSWebServiceOperations(String serviceUrl) {
        // This address is used by this instance only. Instances built with the no-argument
        // constructor look up their own address.
        this.GrupMesajCellWS_End_Point_Address = serviceUrl;
    }

    /**
     * Creates a new service object and port on every call; nothing is cached, so every public
     * operation pays for the setup again. The address is resolved before the service is built, so
     * a failed lookup stops the call before any network use. MalformedURLException and
     * ToskaException are rethrown as unchecked RuntimeExceptions carrying the original message, so
     * callers only see the declared ToskaException from the XML steps.
     */
    protected GrupMesajCellWS bindTheService() {
        GrupMesajCellWS binding;
        try {
            // The QName must match the service name and namespace the generated client was built
            // for, or the port cannot be found.
            GrupMesajCellWSService service = new GrupMesajCellWSService(new URL(getGrupMesajCellWSPortAddress()),
                    new QName("http://www.groupmessaging.example/groupmesajcell/webservices/GroupMesajCell",
                            "GrupMesajCellWSService"));
            binding = service.getGrupMesajCellWSPort();
        }
        catch (MalformedURLException me) {
            throw new RuntimeException("MalformedURLException caught while getting GrupMesajCellWSService: " + me);
        }
        catch (ToskaException te) {
            throw new RuntimeException("Toska Exception caught while getting GrupMesajCellWSPortAddress: " + te);
        }
        if (binding == null) {
            throw new RuntimeException("Could not get binding for GroupMessageCell web service of PS group");
        }

        // The handler chain set below replaces any handlers already on the binding, so this
        // logging handler is the only one.
        LoggingHandler loggingHandler = new LoggingHandler("PS-GrupMesajCellWSService", log.getName());

        // Both timeouts below are 60000 milliseconds and use JAX-WS reference implementation
        // property names; a runtime that ignores those keys falls back to its own defaults.
        List<Handler> handlerChain = new ArrayList<Handler>();
        handlerChain.add(loggingHandler);
        ((BindingProvider) binding).getBinding().setHandlerChain(handlerChain);

        ((BindingProvider) binding).getRequestContext().put("com.sun.xml.ws.connect.timeout", 60000);
        ((BindingProvider) binding).getRequestContext().put("com.sun.xml.ws.request.timeout", 60000);

        return binding;
    }

    /*
    Asagidaki METHOD PS grup web servisi addAlphanumeric metodu icin gelistirilmistir
    Bu PS grup web servisi ile TEA arasindaki alfanumerik numara eklemelerinde
    kullanilir. XML i string olarak yaratir ve web serviste tetikler. Donus degeri servis
    tarafindan set edilir (TEA da tekrar set edilmez). Alfanumerik numara ekleme ve silmelerinde
    kullanilir.
    */

    public int addAlphanumeric(String cspsServiceID, String userName, String alphanumeric, String shortCode, String alphanumericType) throws java.rmi.RemoteException, ToskaException {
        // Sends status_id CREATE inside the XML; the int returned is whatever the service reports
        // and is passed through unchanged.
        String xml = createXMLForAlphanumericOperations(cspsServiceID, userName, alphanumeric, shortCode, "CREATE", alphanumericType);
        GrupMesajCellWS binding = bindTheService();
        return binding.addAlphanumeric(xml);
    }

    /**
     * The delete goes through the same addAlphanumeric service operation; only the status_id
     * DELETE in the XML tells the service to remove the entry.
     */
    public int deleteAlphanumeric(String cspsServiceID, String userName, String alphanumeric, String shortCode, String alphanumericType) throws java.rmi.RemoteException, ToskaException {
        String xml = createXMLForAlphanumericOperations(cspsServiceID, userName, alphanumeric, shortCode, "DELETE", alphanumericType);
        GrupMesajCellWS binding = bindTheService();
        return binding.addAlphanumeric(xml);
    }

    /*
    Asagidaki METHOD PS grup web servisi serviceEntity metodu icin gelistirilmistir.
    Bu methodlardan bazilari PS (createCspsServiceID) a istek gondermek icin, bazilari
    (parseServiceEntityResponse,getResponseDescription)
    PS servisinin donduruldugu XML i islemek icin kullanilir
    */
    public Map createCspsServiceID(String productID, String serviceName, String msisdn,
                                   String shortCode, String alphanumericType, String checkCounter,
                                   String user, List<MessageType> messageTypeList)
            throws java.rmi.RemoteException, ToskaException {

        // An empty string is passed as cspsServiceId because the service assigns the id on CREATE;
        // parseServiceEntityResponse reads it back from the reply.
        String xml = createXMLForCspsServiceID(productID, serviceName, msisdn, shortCode,
                "CREATE", "", alphanumericType, checkCounter, messageTypeList);

        ServiceEntity se = new ServiceEntity();
        se.setXml(xml);

        // The header's operation name must agree with the status_id written into the XML; both are
        // CREATE here.
        Header header = new Header();
        header.setApplication("TEA");
        header.setOperationName("CREATE");
        header.setTransactionDate(this.getTransactionDate());
        header.setTransactionId(this.getTransactionId());
        header.setUserId(user);

        GrupMesajCellWS binding = bindTheService();
        ServiceEntityResponse responseXML = binding.serviceEntity(se, header);

        // The reply's result is an XML string, so the map comes from parseServiceEntityResponse
        // rather than from the result object directly.
        return parseServiceEntityResponse(responseXML.getResult(), alphanumericType);
    }

    /**
     * Same flow as createCspsServiceID, but with status_id UPDATE and the existing cspsServiceId
     * written into the request.
     */
    public Map updateCspsServiceID(String productID, String serviceName, String msisdn,
                                   String shortCode, String cspsServiceId, String alphanumericType,
                                   String checkCounter, String user, List<MessageType> messageTypeList)
            throws java.rmi.RemoteException, ToskaException {

        String xml = createXMLForCspsServiceID(productID, serviceName, msisdn, shortCode,
                "UPDATE", cspsServiceId, alphanumericType, checkCounter, messageTypeList);

        ServiceEntity se = new ServiceEntity();
        se.setXml(xml);

        Header header = new Header();
        header.setApplication("TEA");
        header.setOperationName("UPDATE");
        header.setTransactionDate(this.getTransactionDate());
        header.setTransactionId(this.getTransactionId());
        header.setUserId(user);

        GrupMesajCellWS binding = bindTheService();

        ServiceEntityResponse responseXML = binding.serviceEntity(se, header);

        return parseServiceEntityResponse(responseXML.getResult(), alphanumericType);
    }

    /**
     * Passes an empty message type list, so no per-type flags are written and MESSAGE_TYPE comes
     * out as "0" (the type 5 and 7 branches need CREATE).
     */
    public int deleteCspsServiceID(String productID, String serviceName, String msisdn,
                                   String shortCode, String cspsServiceId,
                                   String alphanumericType, String checkCounter, String user)
            throws java.rmi.RemoteException, ToskaException {

        String xml = createXMLForCspsServiceID(productID, serviceName, msisdn, shortCode,
                "DELETE", cspsServiceId, alphanumericType, checkCounter, new ArrayList<MessageType>());

        ServiceEntity se = new ServiceEntity();
        se.setXml(xml);

        Header header = new Header();
        header.setApplication("TEA");
        header.setOperationName("DELETE");
        header.setTransactionDate(this.getTransactionDate());
        header.setTransactionId(this.getTransactionId());
        header.setUserId(user);

        GrupMesajCellWS binding = bindTheService();
        ServiceEntityResponse result = binding.serviceEntity(se, header);

        // Unlike create and update, the delete reply's result is read as a bare integer string;
        // anything else throws NumberFormatException.
        return Integer.parseInt(result.getResult());
    }

    /**
     * Builds the set_virtual_msisdn XML and returns the service's int result unchanged.
     */
    public int setVirtualMsisdn(String cspsServiceId, String msisdn, String paymentType) throws java.rmi.RemoteException, ToskaException {

        String xml = createXMLForSetVirtualMsisdn(cspsServiceId, msisdn, paymentType);

        GrupMesajCellWS binding = bindTheService();

        int responseXML = binding.setVirtualMsisdn(xml);

        return responseXML;
    }

    /**
     * Builds its request inline rather than through a createXML method; the header application
     * here is "MAYA" instead of "TEA".
     */
    public Map readCspsServiceID(long cspsServiceId, String serviceType, String userId)
            throws java.rmi.RemoteException, ToskaException {

        StringBuffer sb = new StringBuffer("");
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        appendln(sb, openTag("group_mesajcell"));
        appendln(sb, openTag("service_entity_request"));
        appendln(sb, completeTag("status_id", "READ"));
        appendln(sb, completeTag("service_type", serviceType));
        // Only the id is wrapped in CDATA; serviceType is inserted verbatim, so it must not
        // contain markup characters.
        appendln(sb, completeTag("csps_service_id", cdata(Long.toString(cspsServiceId))));
        appendln(sb, closeTag("service_entity_request"));
        appendln(sb, closeTag("group_mesajcell"));
        String xml = sb.toString();
        // The request is pretty-printed and logged at warn level; if formatting fails,
        // formatXmlForLog returns null and that is what gets logged.
        log.warn(formatXmlForLog(xml));
        ServiceEntity se = new ServiceEntity();
        se.setXml(xml);
        Header header = new Header();
        header.setApplication("MAYA");
        header.setOperationName("READ");
        header.setTransactionDate(getTransactionDate());
        header.setTransactionId(getTransactionId());
        header.setUserId(userId);
        GrupMesajCellWS binding = bindTheService();

        ServiceEntityResponse responseXML = binding.serviceEntity(se, header);
        // If the reply has no service_entity_response element, this returns null and the next line
        // throws NullPointerException; the same happens for any child read below that is missing.
        Element serviceEntityResponse = extractServiceEntityResponseElementFrom(responseXML.getResult());

        String _statusCode = serviceEntityResponse.getChild("status_code").getValue();
        long statusCode = Long.parseLong(_statusCode);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("status_code", new Long(statusCode));
        map.put("response_description", getResponseDescription(statusCode));
        // csps_service_id is copied from the argument, not from the reply, and is boxed as a Long.
        map.put("csps_service_id", cspsServiceId);
        if (statusCode == 0) {
            // For service type "2" only MESSAGE_TYPE is read. For other types the five flags are
            // read as well, under the keys shown; note "use_otp_sim_msg" is lower case while the
            // element name is upper case, and "FILTER_YN" keeps its upper-case name.
            if (!serviceType.equals("2")) {
                String send_with_customer_id = serviceEntityResponse.getChild("send_with_customer_id").getValue();
                map.put("send_with_customer_id", send_with_customer_id);
                String recipient_type = serviceEntityResponse.getChild("recipient_type").getValue();
                map.put("recipient_type", recipient_type);
                String filter_yn = serviceEntityResponse.getChild("FILTER_YN").getValue();
                map.put("FILTER_YN", filter_yn);
                String use_otp_sim_msg = serviceEntityResponse.getChild("USE_OTP_SIM_MSG").getValue();
                map.put("use_otp_sim_msg", use_otp_sim_msg);
                String send_with_tax_id = serviceEntityResponse.getChild("send_with_tax_id").getValue();
                map.put("send_with_tax_id", send_with_tax_id);
            }
            String message_type = serviceEntityResponse.getChild("MESSAGE_TYPE").getValue();
            map.put("MESSAGE_TYPE", message_type);
        }
        return map;
    }
    //Sadece PS e istek gonderilirken yaratilan XML lar icin kullanilir

    public String createXMLForCspsServiceID(String productID, String serviceName, String msisdn,
                                            String shortCode, String operation, String cspsServiceId,
                                            String alphanumericType, String checkCounter, List<MessageType> messageTypeList) {

        // Elements are written in a fixed order: product and name, service type, one flag element
        // per known message type in list order, MESSAGE_TYPE, then short code, msisdn, status, id
        // and counter. Values wrapped by cdata that are null come out as the text "null" inside
        // the CDATA section.
        StringBuffer sb = new StringBuffer("");
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        appendln(sb, openTag("group_mesajcell"));
        appendln(sb, openTag("service_entity_request"));
        appendln(sb, completeTag("product_id", cdata(productID)));
        appendln(sb, completeTag("service_name", cdata(serviceName)));

        // Type "2" adds segment_type 999 and keeps service_type 2; type "3" keeps 3; any other
        // value, including "5" and "7", is sent as service_type 1.
        if ("2".equals(alphanumericType)) {
            appendln(sb, completeTag("segment_type", cdata("999")));
            appendln(sb, completeTag("service_type", cdata(alphanumericType)));
        } else if ("3".equals(alphanumericType)) {
            appendln(sb, completeTag("service_type", cdata("3")));
        } else {
            appendln(sb, completeTag("service_type", cdata("1")));
        }
        // The Hedefli and Lokasyon entries do not write tags inside the loop; they only set these
        // flags and ids, which pick MESSAGE_TYPE after the loop.
        boolean hedefliFlag = false;
        String hedefliFlagTypeId = "0";
        String lokasyonFlagTypeId = "";
        boolean lokasyonFlag = false;
        // Type names are matched exactly, including the Turkish letters; an entry with an unknown
        // name is skipped, and a null name throws NullPointerException. A duplicated name writes
        // its tag twice.
        for (MessageType messageType : messageTypeList) {
            if (messageType.getTypeName().equals("TCKNO")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    appendln(sb, completeTag("send_with_customer_id", "Y"));
                } else    //False ya da null
                {
                    appendln(sb, completeTag("send_with_customer_id", "N"));
                }
            } else if (messageType.getTypeName().equals("Yurtdışı")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    appendln(sb, completeTag("recipient_type", "2"));
                } else    //False ya da null
                {
                    appendln(sb, completeTag("recipient_type", "1"));
                }
            } else if (messageType.getTypeName().equals("Hedefli")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    hedefliFlagTypeId = messageType.getTypeId().toString();
                } else {
                    hedefliFlagTypeId = "0";
                }
                // Set whenever a Hedefli entry exists, checked or not; an unchecked one still
                // blocks the type 5 and 7 defaults and yields MESSAGE_TYPE "0".
                hedefliFlag = true;
            } else if (messageType.getTypeName().equals("BULK FİLTRE")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    appendln(sb, completeTag("FILTER_YN", "Y"));
                } else    //False ya da null
                {
                    appendln(sb, completeTag("FILTER_YN", "N"));
                }
            } else if (messageType.getTypeName().equals("SIM OTP")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    appendln(sb, completeTag("USE_OTP_SIM_MSG", "Y"));
                } else    //False ya da null
                {
                    appendln(sb, completeTag("USE_OTP_SIM_MSG", "N"));
                }
            } else if (messageType.getTypeName().equals("Vergi No")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    appendln(sb, completeTag("send_with_tax_id", "Y"));
                } else    //False ya da null
                {
                    appendln(sb, completeTag("send_with_tax_id", "N"));
                }
            } else if (messageType.getTypeName().equals("Lokasyon")) {
                if (messageType.getChecked() != null && messageType.getChecked().booleanValue()) {
                    // The last Lokasyon entry in the list wins, because a later unchecked entry
                    // resets the flag.
                    lokasyonFlag = true;
                    lokasyonFlagTypeId = messageType.getTypeId().toString();
                } else {
                    lokasyonFlag = false;
                }
            }
        }
        // Default MESSAGE_TYPE for a CREATE of type "5", used only when no Hedefli entry was
        // given.
        if ((!hedefliFlag) && "5".equals(alphanumericType) && "CREATE".equalsIgnoreCase(operation)) {
            appendln(sb, completeTag("MESSAGE_TYPE", "5"));
        } else {
            // A CREATE of type "7" with no Hedefli entry writes three filter flags set to N and
            // MESSAGE_TYPE 10.
            if ((!hedefliFlag) && "7".equals(alphanumericType) && "CREATE".equalsIgnoreCase(operation)) {
                appendln(sb, completeTag("SIMCARD_FILTER_YN", "N"));
                appendln(sb, completeTag("FILTER_YN", "N"));
                appendln(sb, completeTag("MNP_FILTER_YN", "N"));
                appendln(sb, completeTag("MESSAGE_TYPE", "10"));
            } else if (!lokasyonFlag) {
                if (hedefliFlag) {
                    appendln(sb, completeTag("MESSAGE_TYPE", hedefliFlagTypeId));
                } else {
                    appendln(sb, completeTag("MESSAGE_TYPE", "0"));
                }
            } else {
                appendln(sb, completeTag("MESSAGE_TYPE", lokasyonFlagTypeId));
            }
        }

        appendln(sb, completeTag("short_code", cdata(shortCode)));
        // msisdn is the only value here written without CDATA; null becomes an empty element.
        appendln(sb, completeTag("msisdn", (msisdn == null ? "" : msisdn)));
        appendln(sb, completeTag("status_id", operation));
        appendln(sb, completeTag("csps_service_id", cdata(cspsServiceId)));
        appendln(sb, completeTag("check_counter", cdata(checkCounter)));
        appendln(sb, closeTag("service_entity_request"));
        appendln(sb, closeTag("group_mesajcell"));
        String output = sb.toString();
        return output;
    }

    /**
     * virtual_msisdn is inserted verbatim while the id and payment type are wrapped in CDATA.
     */
    public String createXMLForSetVirtualMsisdn(String cspsServiceId, String msisdn, String paymentType) {

        StringBuffer sb = new StringBuffer("");
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        appendln(sb, openTag("group_mesajcell"));
        appendln(sb, openTag("set_virtual_msisdn"));
        appendln(sb, completeTag("csps_service_id", cdata(cspsServiceId)));
        appendln(sb, completeTag("virtual_msisdn", msisdn));
        appendln(sb, completeTag("payment_type", cdata(paymentType)));
        appendln(sb, closeTag("set_virtual_msisdn"));
        appendln(sb, closeTag("group_mesajcell"));
        String output = sb.toString();
        return output;
    }

    /**
     * Adds no line separator despite the name, so every built request is a single line of XML.
     */
    private void appendln(StringBuffer sb, String token) {

        sb.append(token);
    }

    /**
     * Unlike the service entity XML, status_id is wrapped in CDATA here. The extra filter_yn
     * element is written only for type "5".
     */
    public String createXMLForAlphanumericOperations(String cspsServiceID, String userName,
                                                     String alphanumeric, String shortCode, String operation, String alphanumericType) {

        StringBuffer sb = new StringBuffer("");
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        appendln(sb, openTag("group_mesajcell"));
        appendln(sb, openTag("add_alphanumeric"));
        appendln(sb, completeTag("csps_service_id", cdata(cspsServiceID)));
        appendln(sb, completeTag("username", cdata(userName)));
        appendln(sb, completeTag("alphanumeric", cdata(alphanumeric)));
        appendln(sb, completeTag("short_code", cdata(shortCode)));
        appendln(sb, completeTag("status_id", cdata(operation)));
        if ("5".equals(alphanumericType)) {
            appendln(sb, completeTag("filter_yn", cdata("N")));
        }

        // Same service_type mapping as createXMLForCspsServiceID, but type "2" gets no
        // segment_type.
        if ("2".equals(alphanumericType)) {
            appendln(sb, completeTag("service_type", cdata("2")));
        } else if ("3".equals(alphanumericType)) {
            appendln(sb, completeTag("service_type", cdata("3")));
        } else {
            appendln(sb, completeTag("service_type", cdata("1")));
        }

        appendln(sb, closeTag("add_alphanumeric"));
        appendln(sb, closeTag("group_mesajcell"));
        String output = sb.toString();
        return output;
    }

    private String openTag(String tagName) {

        StringBuffer sb = new StringBuffer("<");
        return createCommonPartOfTag(tagName, sb);
    }

    private String closeTag(String tagName) {

        StringBuffer sb = new StringBuffer("</");
        return createCommonPartOfTag(tagName, sb);
    }

    /**
     * Completes a tag begun by openTag or closeTag by adding the name and ">"; names are not
     * checked or escaped.
     */
    private String createCommonPartOfTag(String tagName, StringBuffer sb) {

        sb.append(tagName);
        sb.append(">");
        return sb.toString();
    }

    /**
     * The value is inserted as given with no escaping, so plain values must not contain "<" or
     * "&". Callers wrap free text with cdata first.
     */
    private String completeTag(String tagName, String tagValue) {

        StringBuffer sb = new StringBuffer();
        sb.append(openTag(tagName));
        sb.append(tagValue);
        sb.append(closeTag(tagName));
        return sb.toString();
    }

    /**
     * The text is not checked for "]]>", which would end the section early.
     */
    private String cdata(String text) {

        StringBuffer sb = new StringBuffer();
        sb.append("<![CDATA[");
        sb.append(text);
        sb.append("]]>");
        return sb.toString();
    }

    /**
     * csps_service_id is parsed whatever the status, so the reply must carry a numeric id even on
     * failure, or NumberFormatException is thrown.
     */
    private Map parseServiceEntityResponse(String xml, String alphanumericType) throws ToskaException {

        Element serviceEntityResponse = extractServiceEntityResponseElementFrom(xml);
        String _statusCode = serviceEntityResponse.getChild("status_code").getValue();
        String _cspsServiceId = serviceEntityResponse.getChild("csps_service_id").getValue();
        long statusCode = Long.parseLong(_statusCode);
        long cspsServiceId = Long.parseLong(_cspsServiceId);
        long variantId = 0;
        // variant_id is read only on status 0 and for types other than "2"; an empty or
        // absent-valued element leaves it at 0.
        if (statusCode == 0) {
            if (!"2".equals(alphanumericType)) {
                String variantIdValue = serviceEntityResponse.getChild("variant_id").getValue();
                if (variantIdValue != null && !"".equals(variantIdValue)) {
                    variantId = Long.parseLong(variantIdValue);
                }
            }
        }
        // All numeric values are stored as Long, so callers must cast to Long rather than Integer.
        Map map = new HashMap<String, Object>();
        map.put("status_code", new Long(statusCode));
        map.put("response_description", getResponseDescription(statusCode));
        map.put("csps_service_id", new Long(cspsServiceId));
        map.put("variant_id", new Long(variantId));
        return map;
    }

    /**
     * Parses a reply string with JDOM and returns the service_entity_response child of the root,
     * or null if there is none.
     */
    private Element extractServiceEntityResponseElementFrom(String xml) throws ToskaException {

        SAXBuilder builder = new SAXBuilder();
        // the response comes from a remote service, so external entities are not resolved
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // Trimmed first because a parser rejects leading whitespace before the XML declaration.
        xml = xml.trim();

        InputStream in = null;
        try {
            in = new ByteArrayInputStream(xml.getBytes("UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
            throw new ToskaException(e.toString());
        }
        Document doc;
        try {
            doc = builder.build(in);
        }
        catch (JDOMException e) {
            throw new ToskaException(e.toString());
        }
        catch (IOException e) {
            throw new ToskaException(e.toString());
        }
        // Parse and encoding failures above become ToskaException carrying only the original
        // exception's text.
        Element rootElem = doc.getRootElement();
        Element serviceEntityResponse = rootElem.getChild("service_entity_response");
        return serviceEntityResponse;
    }

    /**
     * Looks up the status code's decimal text as a key, so status 0 reads key "0". A missing key
     * throws MissingResourceException, which is a RuntimeException and gives "Unknown Error".
     */
    public String getResponseDescription(long statusCode) {

        String desc = "";
        try {
            desc = props.getString(String.valueOf(statusCode));
        }
        catch (RuntimeException e) {
            desc = "Unknown Error";
        }
        return desc;
    }

    private String getTransactionId() {

        // Appends five zeros to the millisecond clock and keeps 16 digits. A 13-digit millisecond
        // value gains three zeros, giving a 19-character id after the prefix.
        return "989" + String.valueOf(new Date().getTime()).concat("00000").substring(0, 16);
    }

    /**
     * Local time in the JVM's default zone; a new formatter is made each call because
     * SimpleDateFormat is not thread-safe.
     */
    private String getTransactionDate() {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    private String getGrupMesajCellWSPortAddress() throws ToskaException {
        // The address is looked up only while it is blank. After that it stays cached for this
        // instance.
        if (StringUtils.isBlank(GrupMesajCellWS_End_Point_Address)) {
            // A failed lookup throws ToskaException here, which bindTheService turns into a
            // RuntimeException.
            GrupMesajCellWS_End_Point_Address = CommonCodeManager.getParameterValue(990);
        }
        return GrupMesajCellWS_End_Point_Address;
    }

    /**
     * Runs an identity XSLT transform only to re-indent the XML for logging; the two-space indent
     * uses a property that only the Apache/JDK transformer reads.
     */
    private String formatXmlForLog(String xml) {
        try {

            TransformerFactory tfactory = TransformerFactory.newInstance();
            Transformer transformer = tfactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            Source xmlSource = new StreamSource(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            ByteArrayOutputStream streamOut = new ByteArrayOutputStream();

            StreamResult result = new StreamResult(streamOut);
            transformer.transform(xmlSource, result);
            // Decoded with the platform default charset, so non-ASCII characters may differ from
            // the UTF-8 request that was sent.
            String strMessage = streamOut.toString();
            return strMessage;
        }
        catch (Exception e) {
            log.error("Exception in formatXmlForLog " + e.getMessage());
            // Any failure is logged and null is returned, so logging never stops the service call.
            return null;
        }
    }
}
