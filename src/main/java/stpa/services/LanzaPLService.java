/*
 * Service interface that hands out the LanzaPL port or throws ServiceException.
 */
package stpa.services;

import javax.xml.rpc.ServiceException;

public interface LanzaPLService extends javax.xml.rpc.Service {
  LanzaPL getLanzaPLSoapPort() throws ServiceException;
}
