package swat.example;

import swat.ReturnCode;
import swat.cwa;

/**
 * Authenticates a mail address and password against the directory on a host and prints the result code.
 * Arguments: host mail password
 */
public class SwatExample {
    public static void main(String[] args) {
        ReturnCode rc = cwa.authenticate(args[0], args[1], args[2]);
        System.out.println(rc.getCode() + " " + rc.getMessage());
    }
}
