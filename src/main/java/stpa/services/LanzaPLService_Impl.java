/*
 * Builds the client-side service for the lanzaPLService web service and hands out one cached proxy
 * for its lanzaPLSoapPort port. The constructors pass a WSDL location, the service QName and an
 * internal descriptor to the base class, optionally with transport settings. Each getter overload
 * first changes shared state, either the HTTP credentials held in transportInfo or the client
 * policies loaded for the port. It then delegates to the no-argument getter, which creates the
 * stub on its first call and reattaches HTTP transport settings on every call.
 */
package stpa.services;

import java.io.InputStream;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.jaxrpc.ServiceImpl;

public class LanzaPLService_Impl extends ServiceImpl implements
		LanzaPLService {

	/**
	 * Created lazily by the no-argument getter and reused afterwards, so every overload returns
	 * the same proxy instance.
	 */
	LanzaPL lanzaPLSoapPort;

	/**
	 * Reads the WSDL copy saved under the package path rather than a location given by the caller.
	 */
	public LanzaPLService_Impl() throws ServiceException {
		super(
				"stpa/services/LanzaPLService_saved_wsdl.wsdl",
				new QName("http://stpa/services", "lanzaPLService"),
				"stpa/services/LanzaPLService_internaldd.xml", null);
	}

	public LanzaPLService_Impl(String wsdl) throws ServiceException {
		super(wsdl, new QName("http://stpa/services", "lanzaPLService"),
				"stpa/services/LanzaPLService_internaldd.xml", null);
	}

	/**
	 * The transport given here becomes the inherited transportInfo, which the getter copies onto
	 * the stub only when it is HTTP transport info.
	 */
	public LanzaPLService_Impl(String wsdl, TransportInfo transport)
			throws ServiceException {
		super(wsdl, new QName("http://stpa/services", "lanzaPLService"),
				"stpa/services/LanzaPLService_internaldd.xml", transport);
	}

	public LanzaPL getLanzaPLSoapPort() throws ServiceException {
		if (lanzaPLSoapPort == null)
			lanzaPLSoapPort = new LanzaPL_Stub(
					_getPort("lanzaPLSoapPort"), this);
		// Runs on every call, not just at creation, so credentials set later by the overloads
		// below also reach a stub that was built earlier.
		if(transportInfo!=null && transportInfo instanceof weblogic.wsee.connection.transport.http.HttpTransportInfo)
			((javax.xml.rpc.Stub)lanzaPLSoapPort)._setProperty("weblogic.wsee.connection.transportinfo", transportInfo);
		return lanzaPLSoapPort;
	}

	public LanzaPL getLanzaPLSoapPort(String httpuname, String httppwd)
			throws ServiceException {
		// If either argument is null, the current transportInfo stays in place and the proxy is
		// returned with its earlier settings.
		if((httpuname!=null)&(httppwd!=null)) {
			weblogic.wsee.connection.transport.http.HttpTransportInfo wlsTransport = 
				new weblogic.wsee.connection.transport.http.HttpTransportInfo();
			// getBytes() converts the strings using the platform default charset.
			wlsTransport.setUsername(httpuname.getBytes());
			wlsTransport.setPassword(httppwd.getBytes());
			transportInfo = wlsTransport;
		}
		return getLanzaPLSoapPort();
	}

	/**
	 * Same as the String overload, but the byte arrays are handed over unchanged.
	 */
	public LanzaPL getLanzaPLSoapPort(byte[] httpuname, byte[] httppwd)
			throws ServiceException {
		if((httpuname!=null)&(httppwd!=null)) {
			weblogic.wsee.connection.transport.http.HttpTransportInfo wlsTransport = 
				new weblogic.wsee.connection.transport.http.HttpTransportInfo();
			wlsTransport.setUsername(httpuname);
			wlsTransport.setPassword(httppwd);
			transportInfo = wlsTransport;
		}
		return getLanzaPLSoapPort();
	}

	/**
	 * Retrieves a proxy for the port "lanzaPLSoapPort" using a client policy
	 * provided in an InputStream.
	 */
	public LanzaPL getLanzaPLSoapPort(InputStream portPolicyAttachment)
			throws ServiceException {
		// Passes true for both clearing flags; the overload below lets the caller choose them.
		_loadPolicy("lanzaPLSoapPort", portPolicyAttachment, true, true);
		return getLanzaPLSoapPort();
	}

	/**
	 * Retrieves a proxy for the port "lanzaPLSoapPort" using a client policy
	 * provided in an InputStream.
	 */
	public LanzaPL getLanzaPLSoapPort(InputStream portPolicyAttachment,
			boolean clearUserPolicies, boolean clearExcludeSet)
			throws ServiceException {
		_loadPolicy("lanzaPLSoapPort", portPolicyAttachment, clearUserPolicies,
				clearExcludeSet);
		return getLanzaPLSoapPort();
	}

	public LanzaPL getLanzaPLSoapPort(InputStream[] policy,
			InputStream[] excludeList) throws ServiceException {
		// Loads policy and exclude streams with no username, unlike the username overloads further
		// down.
		_loadPolicy("lanzaPLSoapPort", null, policy, excludeList);
		return getLanzaPLSoapPort();
	}

	public LanzaPL getLanzaPLSoapPort(Set<InputStream> policy, Set<InputStream> excludeList)
			throws ServiceException {
		_loadPolicy("lanzaPLSoapPort", null, policy, excludeList);
		return getLanzaPLSoapPort();
	}

	public LanzaPL getLanzaPLSoapPort(String username,
			InputStream[] policy, InputStream[] excludeList)
			throws ServiceException {
		_loadPolicy("lanzaPLSoapPort", username, policy, excludeList);
		return getLanzaPLSoapPort();
	}

	public LanzaPL getLanzaPLSoapPort(String username, Set<InputStream> policy,
			Set<InputStream> excludeList) throws ServiceException {
		_loadPolicy("lanzaPLSoapPort", username, policy, excludeList);
		return getLanzaPLSoapPort();
	}

}
