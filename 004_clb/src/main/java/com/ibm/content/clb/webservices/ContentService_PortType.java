package com.ibm.content.clb.webservices;

import java.rmi.RemoteException;

import com.ibm.content.clb.webservices.exception.LoginException;
import com.ibm.content.clb.webservices.exception.ServiceException;

/**
 * Remote interface with three operations that return user, users and server info wrappers. Each
 * operation can throw RemoteException as well as the LoginException and ServiceException types of
 * this package.
 */
public interface ContentService_PortType extends java.rmi.Remote {
    public UserResponse getUser() throws RemoteException, LoginException, ServiceException;

    public UsersResponse getUsers(String[] ids) throws RemoteException, LoginException, ServiceException;

    public ServerInfoResponse getServerInfo() throws RemoteException, LoginException, ServiceException;
}
