// Stand-in for the WebLogic web-services client runtime: a port's stub, whose calls Apache Axis
// makes from the service's WSDL.
package weblogic.wsee.jaxrpc;

import java.util.*;

import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;

import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class StubImpl implements Stub {
  private final WsdlPort port;
  private final ServiceImpl service;
  private final Map<String, Object> properties = new HashMap<>();

  public StubImpl(WsdlPort port, Class<?> portInterface, ServiceImpl service) {
    this.port = port;
    this.service = service;
  }

  /**
   * Any property name and value are stored here without the checks that the javax.xml.rpc.Stub
   * contract sets, so an unsupported name or a value of the wrong type raises no JAXRPCException,
   * and _getProperty answers null for an unknown name instead of throwing.
   */
  public void _setProperty(String name, Object value) { properties.put(name, value); }
  public Object _getProperty(String name) { return properties.get(name); }
  public Iterator _getPropertyNames() { return properties.keySet().iterator(); }
  public void _removeProperty(String name) { properties.remove(name); }
  public Map _getUserProperties() { return properties; }
  public String _getPortName() { return port.getName().getLocalPart(); }
  protected String _soapFault2String(SOAPFaultException fault) { return fault.getFaultString(); }

  // A call marked asynchronous answers null at once.
  protected Object _invoke(String operation, Object[] args) throws Exception {
    Call call = (Call) service.createCall(port.getName(), operation);
    if (_getProperty(ENDPOINT_ADDRESS_PROPERTY) instanceof String endpoint) call.setTargetEndpointAddress(endpoint);
    if (_getProperty("weblogic.wsee.connection.transportinfo") instanceof HttpTransportInfo http) {
      call.setUsername(new String(http.username));
      call.setPassword(new String(http.password));
    }
    if ("true".equals(_getProperty("weblogic.wsee.async.invoke"))) {
      call.invokeOneWay(args);
      return null;
    }
    try {
      return call.invoke(args);
    } catch (AxisFault fault) {
      if (fault.detail != null) throw fault; // not answered by the server
      throw new SOAPFaultException(fault.getFaultCode(), fault.getFaultString(), null, null);
    }
  }
}
