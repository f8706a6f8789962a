/*
 * Looks up the external offer ID for a tariff code by calling the catalog web service's getOffers
 * operation through a JAX-WS port. The constructor fills a reusable Header from its arguments,
 * reads the service URL and timeout from the database through FlagUtility.getTparamValue, and
 * attaches a logging handler and timeouts to the port. getOfferId then stamps the header with the
 * current time and builds a nested search filter that leads from a TMCODE attribute value up to
 * offers. It returns the first offer's external ID, or throws on an empty or failed response.
 */
package com.sysabex.toska.webserviceClient.groupMessageCell;

import com.ralvetro.jaxwsclient.catalogservice.CatalogService;
import com.ralvetro.jaxwsclient.catalogservice.CatalogService_Service;
import com.ralvetro.jaxwsclient.catalogservice.CompareOperator;
import com.ralvetro.jaxwsclient.catalogservice.CriteriaKey;
import com.ralvetro.jaxwsclient.catalogservice.EntityRequest;
import com.ralvetro.jaxwsclient.catalogservice.EntityTypeData;
import com.ralvetro.jaxwsclient.catalogservice.GetEntityRequest;
import com.ralvetro.jaxwsclient.catalogservice.Header;
import com.ralvetro.jaxwsclient.catalogservice.LogicalOperator;
import com.ralvetro.jaxwsclient.catalogservice.Offer;
import com.ralvetro.jaxwsclient.catalogservice.OffersResponse;
import com.ralvetro.jaxwsclient.catalogservice.OffersResponseMain;
import com.ralvetro.jaxwsclient.catalogservice.OutputFilterEntityType;
import com.ralvetro.jaxwsclient.catalogservice.SearchCriteriaType;
import com.ralvetro.jaxwsclient.catalogservice.SearchCriteriasType;
import com.ralvetro.jaxwsclient.catalogservice.SearchFilterType;
import com.ralvetro.jaxwsclient.catalogservice.SearchFiltersType;
import com.ralvetro.jaxwsclient.catalogservice.SearchKeyValueCriteriaType;
import com.ralvetro.jaxwsclient.catalogservice.SearchKeyValueCriteriasType;
import com.sysabex.toska.util.flag.FlagUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;

import org.apache.log4j.Logger;

/**
 * This class provides a client for the CatalogService
 * There are few steps to follow to get the tariff OfferId:
 * 1- Take tariff tmcode
 * 2- Create a CatalogService client
 * 3- Call getOfferId method with parameters tariff tmcode
 * <p/>
 * In order to create Client Service call below constructor
 * new CatalogServiceClient(int channel, String userId, String operationName, long transactionId)
 * - channelId: Used channelId.
 * - userId: User ID sent in the request header.
 * - operationName: Operation name in order to track the requests.
 * - transactionId: Request unique ID
 */
public class CatalogServiceClient {

    /**
     * Its name is also passed to the logging handler in the constructor.
     */
    protected Logger logger = Logger.getLogger("tea.toska");
    private CatalogService_Service service = null;
    private CatalogService servicePort;
    /**
     * One header is shared by every request this client sends; only the transaction date changes
     * between calls.
     */
    private Header h = new Header();

    public CatalogServiceClient(int channel, String userId, String operationName, long transactionId) throws MalformedURLException {
        h.setApplication("TOSKA");
        h.setChannel(Integer.toString(channel));
        h.setUserId(userId);
        h.setOperationName(operationName);
        // The transaction ID is "989" followed by the first 16 characters of transactionId with
        // five zeros appended. For 12345678901234 the padded text is "1234567890123400000", cut to
        // "1234567890123400", giving "9891234567890123400". The decimal form must have at least 11
        // characters, or substring throws StringIndexOutOfBoundsException.
        h.setTransactionId("989" + String.valueOf(transactionId).concat("00000").substring(0, 16));

        // Both values are read from the database on each construction. An empty URL from a failed
        // lookup makes new URL throw MalformedURLException, and an empty or non-numeric timeout
        // makes Integer.valueOf throw NumberFormatException.
        String serviceURL = FlagUtility.getTparamValue("CATALOG_SERVICE_URL", null);
        String timeout = FlagUtility.getTparamValue("CATALOG_SERVICE_TIMEOUT", null);
        // serviceURL serves as the WSDL location, and the QName must match the service name
        // declared in that WSDL.
        service = new CatalogService_Service(new URL(serviceURL), new QName("http://cpcm.operator.example/service", "CatalogService"));
        servicePort = service.getCatalogService();
        // The new chain holds only this handler and replaces any chain set before. The same
        // timeout value then serves as both the read and the connect timeout, in milliseconds as
        // the JAX-WS reference implementation reads these properties.
        LoggingHandler loggingHandler = new LoggingHandler("CPCM-GetOffers", logger.getName());
        List<Handler> handlerChain = new ArrayList<Handler>();
        handlerChain.add(loggingHandler);
        ((BindingProvider) servicePort).getBinding().setHandlerChain(handlerChain);

        ((BindingProvider) servicePort).getRequestContext().put("com.sun.xml.ws.request.timeout", Integer.valueOf(timeout));
        ((BindingProvider) servicePort).getRequestContext().put("com.sun.xml.ws.connect.timeout", Integer.valueOf(timeout));
    }

    /**
     * A status code of "0" counts as success, and any other status throws with the error code and
     * description in the message. On success only the first response entry and its first offer are
     * used, so any further matching offers are ignored.
     */
    public String getOfferId(String tmcode) throws Exception {
        // Build WebService call parameters
        GetEntityRequest request = new GetEntityRequest();
        // getHeader re-stamps the shared header with the current time before each request is sent.
        request.setHeader(getHeader());
        request.getEntityRequests().add(getEntityRequest(tmcode));

        // get offers from CPCM WebServices CatalogService
        OffersResponseMain offersResponseMain = servicePort.getOffers(request);
        String statusCode = offersResponseMain.getOperationalResult().getStatusCode();

        // If statusCode is success an Offer Id value returns
        if ("0".equals(statusCode)) {
            List<OffersResponse> offersResponseMessage = offersResponseMain.getOffersResponse();
            OffersResponse offersResponse = offersResponseMessage.get(0);
            List<Offer> offers = offersResponse.getOffers();
            // An empty offer list is treated as an error rather than returning null.
            if (offers.size() != 0) {
                Integer offerId = offers.get(0).getExternalId();
                logger.info("CatalogService Response: For tmcode = " + tmcode + " offerId is " + offerId);
                return offerId.toString();
            } else {
                logger.info("No offer found for tariff: " + tmcode);
                throw new Exception("No offer found for tariff: " + tmcode);
            }
        } else {
            // If statusCode is error no value returns, errorcode and error message returns
            String errorCode = offersResponseMain.getOperationalResult().getErrorCode();
            String errorDescription = offersResponseMain.getOperationalResult().getErrorDescription();

            StringBuffer sb = new StringBuffer();
            sb.append("CatalogService.GetOffers error for tariff: ").append(tmcode).append(", statusCode:").append(statusCode).append(", errorCode:").append(errorCode).append(", errorDescription:").append(errorDescription);
            logger.info(sb.toString());
            throw new Exception(sb.toString());
        }
    }

    /**
     * Builds one entity request from the TMCODE search chain and an output filter that asks for
     * OFFER entities.
     */
    private EntityRequest getEntityRequest(String tmcode) {
        EntityRequest entityRequest = new EntityRequest();
        entityRequest.setSearchFilters(createSearchFilter(tmcode));
        entityRequest.setOutputFilterEntity(createOutputFilter());
        return entityRequest;
    }

    /**
     * Changes and returns the field h itself rather than a copy, so concurrent getOfferId calls on
     * one client share the same header object.
     */
    private Header getHeader() {
        h.setTransactionDate(getGregorianCalendar());
        return h;
    }

    /**
     * Builds six levels of criteria, each placed inside the next through setSearchCriterias. Each
     * outer level's entity type equals the parent type of the level it wraps, giving the chain
     * ENTITY_PROFILE_VALUE, ENTITY_PROFILE, TECHNICAL_ELEMENT, TECHNICAL_COMPONENT, PRODUCT,
     * OFFER, OFFER.
     */
    private SearchFiltersType createSearchFilter(String tmcode) {
        // The innermost level is the only one built with the flag set to true, so tmcode is
        // matched here and ignored by the other five calls.
        SearchCriteriaType searchCriteria1 = createSearchCriteria(
                EntityTypeData.ENTITY_PROFILE, EntityTypeData.ENTITY_PROFILE_VALUE, LogicalOperator.AND,
                true, tmcode);

        SearchCriteriasType searchCriterias1 = new SearchCriteriasType();
        searchCriterias1.getSearchCriteria().add(searchCriteria1);
        searchCriterias1.setLogicalOperator(LogicalOperator.AND);

        SearchCriteriaType searchCriteria2 = createSearchCriteria(
                EntityTypeData.TECHNICAL_ELEMENT, EntityTypeData.ENTITY_PROFILE, LogicalOperator.AND,
                false, tmcode);
        searchCriteria2.setSearchCriterias(searchCriterias1);

        SearchCriteriasType searchCriterias2 = new SearchCriteriasType();
        searchCriterias2.getSearchCriteria().add(searchCriteria2);
        searchCriterias2.setLogicalOperator(LogicalOperator.AND);

        SearchCriteriaType searchCriteria3 = createSearchCriteria(
                EntityTypeData.TECHNICAL_COMPONENT, EntityTypeData.TECHNICAL_ELEMENT, LogicalOperator.AND,
                false, tmcode);
        searchCriteria3.setSearchCriterias(searchCriterias2);

        SearchCriteriasType searchCriterias3 = new SearchCriteriasType();
        searchCriterias3.getSearchCriteria().add(searchCriteria3);
        searchCriterias3.setLogicalOperator(LogicalOperator.AND);

        SearchCriteriaType searchCriteria4 = createSearchCriteria(
                EntityTypeData.PRODUCT, EntityTypeData.TECHNICAL_COMPONENT, LogicalOperator.AND,
                false, tmcode);
        searchCriteria4.setSearchCriterias(searchCriterias3);

        SearchCriteriasType searchCriterias4 = new SearchCriteriasType();
        searchCriterias4.getSearchCriteria().add(searchCriteria4);
        searchCriterias4.setLogicalOperator(LogicalOperator.AND);

        SearchCriteriaType searchCriteria5 = createSearchCriteria(
                EntityTypeData.OFFER, EntityTypeData.PRODUCT, LogicalOperator.AND, false, tmcode);
        searchCriteria5.setSearchCriterias(searchCriterias4);
        // This extra condition applies on the PRODUCT-to-OFFER level only, next to the nested
        // chain.
        searchCriteria5.setSearchKeyValueCriterias(getKeyValueCriteria());

        SearchCriteriasType searchCriterias5 = new SearchCriteriasType();
        searchCriterias5.getSearchCriteria().add(searchCriteria5);
        searchCriterias5.setLogicalOperator(LogicalOperator.AND);

        SearchCriteriaType searchCriteria6 = createSearchCriteria(
                EntityTypeData.OFFER, EntityTypeData.OFFER, LogicalOperator.AND, false, tmcode);
        searchCriteria6.setSearchCriterias(searchCriterias5);

        // The outermost grouping uses OR, but, like the filter list below it, it holds only one
        // entry.
        SearchCriteriasType searchCriterias6 = new SearchCriteriasType();
        searchCriterias6.getSearchCriteria().add(searchCriteria6);
        searchCriterias6.setLogicalOperator(LogicalOperator.OR);

        SearchFilterType searchFilter = new SearchFilterType();
        searchFilter.setSearchCriterias(searchCriterias6);

        SearchFiltersType searchFilters = new SearchFiltersType();
        searchFilters.setLogicalOperator(LogicalOperator.OR);
        searchFilters.getSearchFilter().add(searchFilter);
        return searchFilters;
    }

    /**
     * Builds a single key-value condition, TYPE_ID equals "2", grouped with AND.
     */
    private SearchKeyValueCriteriasType getKeyValueCriteria() {
        SearchKeyValueCriteriaType criteria = new SearchKeyValueCriteriaType();
        criteria.setKey(CriteriaKey.TYPE_ID);
        criteria.setValue("2");
        criteria.setCompareOperator(CompareOperator.EQUALS);
        SearchKeyValueCriteriasType keyValueCriteria = new SearchKeyValueCriteriasType();
        keyValueCriteria.setLogicalOperator(LogicalOperator.AND);
        keyValueCriteria.getKeyValueCriteria().add(criteria);
        return keyValueCriteria;
    }

    /**
     * Sets the parent type, entity type and operator. With the flag set, it also attaches two
     * AND-joined conditions, ATTRIBUTE_NAME equals "TMCODE" and VALUE equals tmCode, so an
     * attribute named TMCODE must carry the given code.
     */
    private SearchCriteriaType createSearchCriteria(EntityTypeData parentEntityType, EntityTypeData entityType,
                                                    LogicalOperator logicalOperator, boolean criteriaForTmCodeFlag, String tmCode) {
        SearchCriteriaType searchCriteriaType = new SearchCriteriaType();
        searchCriteriaType.setParentEntityType(parentEntityType);
        searchCriteriaType.setEntityType(entityType);
        searchCriteriaType.setLogicalOperator(logicalOperator);

        if (criteriaForTmCodeFlag) {
            SearchKeyValueCriteriaType criteria1 = new SearchKeyValueCriteriaType();
            criteria1.setKey(CriteriaKey.ATTRIBUTE_NAME);
            criteria1.setValue("TMCODE");
            criteria1.setCompareOperator(CompareOperator.EQUALS);

            SearchKeyValueCriteriaType criteria2 = new SearchKeyValueCriteriaType();
            criteria2.setKey(CriteriaKey.VALUE);
            criteria2.setValue(tmCode);
            criteria2.setCompareOperator(CompareOperator.EQUALS);

            SearchKeyValueCriteriasType searchKeyValueCriteriasType = new SearchKeyValueCriteriasType();
            searchKeyValueCriteriasType.setLogicalOperator(LogicalOperator.AND);
            searchKeyValueCriteriasType.getKeyValueCriteria().add(criteria1);
            searchKeyValueCriteriasType.getKeyValueCriteria().add(criteria2);

            searchCriteriaType.setSearchKeyValueCriterias(searchKeyValueCriteriasType);
        }
        return searchCriteriaType;
    }

    /**
     * Restricts the response to OFFER entities whose parent type is also OFFER.
     */
    private OutputFilterEntityType createOutputFilter() {
        OutputFilterEntityType outputFilter = new OutputFilterEntityType();
        outputFilter.setParentEntityType(EntityTypeData.OFFER);
        outputFilter.setEntityType(EntityTypeData.OFFER);
        return outputFilter;
    }

    /**
     * Converts the current time, in the default time zone, to an XML calendar. If no
     * DatatypeFactory can be created, the error is printed and null is returned, and that null is
     * then set as the header's transaction date.
     */
    private static XMLGregorianCalendar getGregorianCalendar() {
        XMLGregorianCalendar gregDate = null;
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        try {
            gregDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException e) {
            e.printStackTrace();
        }
        return gregDate;
    }
}
