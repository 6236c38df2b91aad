// Stand-in for the WebLogic web-services client runtime: a service that Apache Axis reads from its
// WSDL. Policies are only read as XML: applying them is WebLogic's own and is not rebuilt here.
package weblogic.wsee.jaxrpc;

import java.io.InputStream;
import java.net.URL;
import java.util.*;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class ServiceImpl extends org.apache.axis.client.Service {
  protected TransportInfo transportInfo;

  // The WSDL is looked up on the class path, or else read as a URL.
  public ServiceImpl(String wsdl, QName service, String internaldd, TransportInfo transport)
      throws ServiceException {
    super(Optional.ofNullable(ServiceImpl.class.getClassLoader().getResource(wsdl)).map(URL::toString)
        .orElse(wsdl), service);
    transportInfo = transport;
  }

  protected WsdlPort _getPort(String name) {
    return new WsdlPort(new QName(getServiceName().getNamespaceURI(), name));
  }

  protected void _loadPolicy(String port, InputStream policy, boolean clearUserPolicies,
      boolean clearExcludeSet) throws ServiceException {
    read(policy);
  }

  protected void _loadPolicy(String port, String username, Set<InputStream> policy,
      Set<InputStream> excludeList) throws ServiceException {
    InputStream[] none = {};
    _loadPolicy(port, username, policy == null ? none : policy.toArray(none),
        excludeList == null ? none : excludeList.toArray(none));
  }

  protected void _loadPolicy(String port, String username, InputStream[] policy,
      InputStream[] excludeList) throws ServiceException {
    read(policy);
    read(excludeList);
  }

  private static void read(InputStream... streams) throws ServiceException {
    if (streams != null) for (InputStream in : streams) {
      try {
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      } catch (Exception e) {
        throw new ServiceException("Cannot read policy: " + e.getMessage(), e);
      }
    }
  }
}
