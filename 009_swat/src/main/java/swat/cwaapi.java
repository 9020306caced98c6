package swat;

/**
* Client Web Authentication API
* User can provide LDAP authentication to an application with a user's mail address or uid and password.
* This API provides the a list of sucesss and errors that can occur while performing authentication to the LDAP.
*/

public class cwaapi {
	/**
    * Success was returned when performing an authentication request 
    */
   public static ReturnCode SUCCESS = new ReturnCode(0, "Success");
   
   /**
    * User's uid was registered with the LDAP server you're attempting to authenticate to 
    */
   public static ReturnCode REGISTERED = new ReturnCode(0, "Registered");
   
   /**
    * User's uid was not registered with the LDAP server you're attempting to authenticate to 
    */
   public static ReturnCode NOT_REGISTERED = new ReturnCode(1, "Not Registered");
   
   /**
    *  Invalid parameters have been provided to the authentication request
    */
   public static ReturnCode INVALID_PARAM_ERROR = new ReturnCode(2, "Invalid Parameters");
   
   /**
    *  An LDAP error occured so authentication failed
    */
   public static ReturnCode LDAP_ERROR = new ReturnCode(3, "LDAP Error");
   
   /**
    * There is no user registered under the supplied email address 
    */
   public static ReturnCode NO_RECORD_ERROR = new ReturnCode(4, "No Record Found");
   
   /**
     * Multiple users are registered with the supplied email address 
     */
   public static ReturnCode MULTI_RECORD_ERROR = new ReturnCode(5, "Mutliple Records Found");
   
   /**
     *  Invalid credentials have been provided to the authentication request
     */
   public static ReturnCode INVALID_CRED_ERROR = new ReturnCode(6, "Invalid Credentials");
   
   /**
    * Unable to send an email 
    */
   public static ReturnCode MAILER_ERROR = new ReturnCode(7, "Unable To Send Mail");
  
    /**
    * The email address you supplied does not match the email address registered for your uid
    */
   public static ReturnCode MATCH_ERROR = new ReturnCode(8, "Email Address Does Not Match");
   
   /**
    * Password is less then six characters 
    */
   public static ReturnCode LENGTH_ERROR = new ReturnCode(9, "Password Must Be At Least 6 Characters In Length");
   
   /**
    * AlphaNumeric password does not contain an alpha and a numeric 
    */
   public static ReturnCode ONE_AND_ONE_ERROR = new ReturnCode(10, "Password Must Contain At Lest One Alpha And One Numeric");
   
   /**
    * First and the last positions of the password are not non-numeric characters 
    */
   public static ReturnCode FIRST_LAST_ERROR = new ReturnCode(11, "Password Must Contain A Non-Numeric Character In The First And Last Position");
   
   /**
    * Password shares more than three identical consecutive characters in the same positions with the previous password
    */
   public static ReturnCode IDENT_ERROR = new ReturnCode(12, "Password Must Contain No More Than Three Identical Consecutive Characters In Any Position From The Previous Password");
   
   /**
    * Alphanumaric password contains more than two identical consecutive characters
     */
   public static ReturnCode REPEAT_ERROR = new ReturnCode(13, "Password Must Contain No More Than Two Identical Consecutive Characters");

   /**
     * Provided old password did not match
     */
   public static ReturnCode BAD_PW_ERROR = new ReturnCode(14, "Incorrect Old Password");
   
   /**
     * New Passwords do not match
    */
   public static ReturnCode NOT_SAME_ERROR = new ReturnCode(15, "New Passwords Are Not Identical");
}
