/*
 * Client proxy that turns calls on LanzaPL into SOAP invocations of the executePL operation
 * through the base stub. Both call methods pack their six string arguments into an Object array in
 * declared order, and every failure is rethrown as RemoteException. The asynchronous variant sets
 * per-call properties on the stub before invoking and removes most of them afterwards. This means
 * one stub instance carries that property state from one call to the next. When the stub is
 * serialized, it is replaced by a wrapper that records the service class, the port name and the
 * user properties.
 */
package stpa.services;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.ServiceException;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

public class LanzaPL_Stub extends StubImpl implements LanzaPL, Serializable {
  public LanzaPL_Stub(WsdlPort wsdlPort, ServiceImpl serviceImpl)throws ServiceException {
    super(wsdlPort, LanzaPL.class, serviceImpl);
  }

  public String executePL(String usuario, String procedimiento
                          , String param1, String param2
                          , String param3, String param4) throws java.rmi.RemoteException {
    // Argument order must match the operation's parameter order, because values are passed by
    // position.
    ArrayList _parameters = new ArrayList();
    _parameters.add(usuario);
    _parameters.add(procedimiento);
    _parameters.add(param1);
    _parameters.add(param2);
    _parameters.add(param3);
    _parameters.add(param4);
    try {
      // The operation's result is cast to String, the declared return type.
      return (String)_invoke("executePL", _parameters.toArray(new Object[0]));
    } catch(javax.xml.rpc.JAXRPCException jaxrpce) {
      throw new java.rmi.RemoteException(jaxrpce.getMessage(), jaxrpce.getLinkedCause());
    } catch(javax.xml.rpc.soap.SOAPFaultException sfe) {
      // The fault is turned into readable text for the message, while the original exception is
      // kept as the cause.
      throw new java.rmi.RemoteException(_soapFault2String(sfe), sfe);
    } catch(Throwable tex) {
      throw new java.rmi.RemoteException(tex.getMessage(), tex);
    }
  }

  public void executePLAsync(AsyncPreCallContext ctx, String usuario, String procedimiento
                             , String param1, String param2, String param3, String param4) throws java.rmi.RemoteException {
    ArrayList _parameters = new ArrayList();
    // These properties must be set before _invoke, because they mark this call as asynchronous and
    // give it the context and the expected return type.
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", ctx);
    _setProperty("weblogic.wsee.method.name", "executePL");
    _setProperty("weblogic.wsee.operation.name", "executePL");
    _setProperty("weblogic.wsee.return.type", "java.lang.String");
    _parameters.add(usuario);
    _parameters.add(procedimiento);
    _parameters.add(param1);
    _parameters.add(param2);
    _parameters.add(param3);
    _parameters.add(param4);
    try {
      // No result is returned here; the call only starts the asynchronous exchange.
      _invoke("executePL", _parameters.toArray(new Object[0]));
    } catch(javax.xml.rpc.JAXRPCException jaxrpce) {
      throw new java.rmi.RemoteException(jaxrpce.getMessage(), jaxrpce.getLinkedCause());
    } catch(javax.xml.rpc.soap.SOAPFaultException sfe) {
      throw new java.rmi.RemoteException(_soapFault2String(sfe), sfe);
    } catch(Throwable tex) {
      throw new java.rmi.RemoteException(tex.getMessage(), tex);
    } finally {
      // Removing these in finally means a later executePL call on this stub does not carry them,
      // even when invoking fails.
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }

  /**
   * Serialization hook that maps the internal port name to the WSDL port name; any other port name
   * yields null.
   */
  private Object writeReplace() throws java.io.ObjectStreamException {
    HashMap serWrapperPorts = new HashMap();
    serWrapperPorts.put("lanzaPLSoapPort",  "LanzaPLSoapPort");
    return new StubSerialWrapper("stpa.services.LanzaPLService", (String)serWrapperPorts.get(this._getPortName()), this._getUserProperties());
  }
}
