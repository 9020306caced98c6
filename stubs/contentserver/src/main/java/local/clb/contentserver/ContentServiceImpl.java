/*
 * Stand-in for the content library server's content service: the signed-in user, users by id, the
 * server information.
 */
package local.clb.contentserver;

import com.ibm.content.clb.webservices.ServerInfo;
import com.ibm.content.clb.webservices.ServerInfoResponse;
import com.ibm.content.clb.webservices.UserInfo;
import com.ibm.content.clb.webservices.UserResponse;
import com.ibm.content.clb.webservices.UsersResponse;
import com.ibm.content.clb.webservices.exception.ServiceException;

/**
 * Answers the user and server-info calls from the Library; getUsers faults at the first unknown id
 * and returns no users for a null array.
 */
public class ContentServiceImpl extends ServiceBase {
    ContentServiceImpl(Library library) {
        super(library);
    }

    public UserResponse getUser() {
        UserResponse response = new UserResponse();
        response.setUser(user());
        return response;
    }

    public UsersResponse getUsers(String[] ids) throws ServiceException {
        UserInfo[] users = new UserInfo[ids == null ? 0 : ids.length];
        for (int i = 0; i < users.length; i++) {
            users[i] = userInfo(ids[i]);
            if (users[i] == null) {
                throw fault("No user " + ids[i]);
            }
        }
        UsersResponse response = new UsersResponse();
        response.setUsers(users);
        return response;
    }

    public ServerInfoResponse getServerInfo() {
        ServerInfo info = new ServerInfo();
        info.setName(library.serverName);
        info.setVersion(library.serverVersion);
        ServerInfoResponse response = new ServerInfoResponse();
        response.setServerInfo(info);
        return response;
    }
}
