/*
 * Defines and checks the command-line parameters for a tool that removes the required flag from an
 * attribute of a component type. The constructor registers each accepted parameter with the Params
 * base class, and changes how the user and password entries are registered when the ICM
 * environment variable marks batch mode. parseCmdLineArgs runs the base parsing first. It then
 * either loads values from an ini file and checks the password by hand, or checks all required
 * parameters, and it validates the log level last. getHelp builds the usage text and appends help
 * for each parameter from the shared instance that getInstance returns.
 */
package com.ibm.content.cm.lstools.removerequire;

import com.ibm.content.cm.lstools.common.LogHelper;
import com.ibm.content.cm.lstools.common.Params;

import java.io.IOException;

public class RemoveRequireParams extends Params {

    public static final String TOOL_VERSION = "1.0.0";
    public static final String TOOL_IDENTIFIER = "ICMRemoveRequire";
    public static final String INIFILE_HEADER = "ICM Remove Attribute Required Flag Tool INI parameter file";

    /**
     * Derived from the XOR of the hash codes of the version and identifier strings, so changing
     * either constant changes the UID and makes earlier serialized instances incompatible.
     */
    private static final long serialVersionUID = TOOL_VERSION.hashCode() ^ TOOL_IDENTIFIER.hashCode();
    /**
     * Set only by getInstance; objects made directly through the public constructor are separate
     * from it.
     */
    private static transient RemoveRequireParams paramsInstance = null;

    // Tool parameter string constants
    public final static transient String PARAM_DBNAME     = "d";
    public final static transient String PARAM_DBUSER     = "u";
    public final static transient String PARAM_DBPASSWD   = "p";
    public final static transient String PARAM_INIFILE    = "inifile"; 
    public final static transient String PARAM_PREVIEW    = "preview";
    public final static transient String PARAM_REORG      = "reorg";

    public final static transient String PARAM_ISINATTRGROUP      = "isinattrgroup";
    public final static transient String PARAM_ATTRGROUP  = "attrgroup";
    public final static transient String PARAM_ATTRIBUTE  = "attribute";
    public final static transient String PARAM_COMPTYPE   = "comptype";
    public final static transient String PARAM_REMOVEUNIQUE   = "removeunique";
    
    public final static transient String PARAM_HELP       = "?";
 
    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static RemoveRequireParams getInstance() {
        if (paramsInstance == null) {
        	paramsInstance = new RemoveRequireParams();
        }
        return paramsInstance;
    }

    /**
     * These three public fields are only set to defaults in the constructor; nothing else in this
     * class reads or writes them.
     */
    public boolean isDB2;
    public boolean isORACLE;
    public String schema;

    public RemoveRequireParams() {
        super(TOOL_IDENTIFIER, TOOL_VERSION);

        isDB2 = false;
        isORACLE = false;
        schema = null;

        // Enables logging options, including debug param
        LogHelper.enableLogParam(this, false, true);

        String paramDesc = null;
        String[] defaultValues = null;

        try {
            // Parameters
            String batch = System.getenv("ICM");
            // Batch mode is on only when ICM is set and equals BATCH after trimming and ignoring
            // case, so " batch " qualifies and an unset variable does not.
            boolean isbatch = (batch != null && batch.trim().equalsIgnoreCase("BATCH"));

            // Each description holds two parts joined by '#', and the second is worded as a
            // prompt; each default value follows the same "label#value" form.
            paramDesc = "Datastore name.#Enter the data store name";
            defaultValues = new String[]{"Datastore#ICMNLSDB"};
            super.addAcceptableParam(PARAM_DBNAME, paramDesc, true, true, 1, 0, defaultValues);

            // User name - not required in batch mode
            paramDesc = "CM administrative database user.#Enter the IBM Content Manager administrative database user";
            defaultValues = new String[]{"DB User#ICMADMIN"};
            // In batch mode the user entry is registered with both flags false instead of true,
            // matching the comment above that the user is not required there.
            if (isbatch)
            	super.addAcceptableParam(PARAM_DBUSER, paramDesc, false, false, 1, 0, defaultValues);
            else
            	super.addAcceptableParam(PARAM_DBUSER, paramDesc, true, true, 1, 0, defaultValues);

            paramDesc = "Database password.#Enter the password for the user";
            defaultValues = new String[]{"DB password#"};
            if (isbatch)
                super.addAcceptableParam(PARAM_DBPASSWD, paramDesc, false, false, 1, 0, defaultValues);
            else {
                // Unlike the user entry, the interactive password passes false as the second flag,
                // so the two registrations are not identical.
                super.addAcceptableParam(PARAM_DBPASSWD, paramDesc, true, false, 1, 0, defaultValues);
            }

            paramDesc = "Preview mode. List the commands to remove required flag from the attribute. #Do you want to run preview mode? Y/N";
            defaultValues = null;
            super.addAcceptableParam(PARAM_PREVIEW, paramDesc, false, true, 0, 0, 
            		defaultValues);
            
            paramDesc = "Reorg mode. Request tool to do reorg. #Do you want to run the REORG command? Y/N";
            defaultValues = null;
            super.addAcceptableParam(PARAM_REORG, paramDesc, false, true, 0, 0, 
            		defaultValues);
            
            // Component type name - required = true
            paramDesc = "The name of the component type the attribute to be removed required flag from.#Enter the component type name";
            defaultValues = new String[]{"Component type name#"};
            super.addAcceptableParam(PARAM_COMPTYPE, paramDesc, true, true, 1, 0, defaultValues);
            
            // Attribute name - required = true
            paramDesc = "The name of the attribute to be removed required flag.#Enter the attribute name";
            defaultValues = new String[]{"Attribute name#"};
            super.addAcceptableParam(PARAM_ATTRIBUTE, paramDesc, true, true, 1, 0, defaultValues);
            
            paramDesc = "This attribute is in an attribute group in the component type. Don't specify the argument if no need attribute group.#Is this attribute in an attribute group in the component type? Y/N";
            defaultValues = null;
            // The literal null has the same effect as defaultValues, which was set to null just
            // before.
            super.addAcceptableParam(PARAM_ISINATTRGROUP, paramDesc, false, true, 0, 0, 
            		null);
            
            // Attribute group name - optional
            paramDesc = "The attribute in this attribute group need to be removed required flag. Don't specify the argument if no need attribute group.#Enter the attribute group name";
            defaultValues = new String[]{"Attribute group name#"};
            // Registered with the counts 0 and 1, unlike the 1 and 0 used by the mandatory
            // single-value entries.
            super.addAcceptableParam(PARAM_ATTRGROUP, paramDesc, false, true, 0, 1, defaultValues);

            paramDesc = "Remove unique flag if this attribute also has unique flag. #Do you also want to remove unique flag if this attribute has unique flag? Y/N";
            defaultValues = null;
            super.addAcceptableParam(PARAM_REMOVEUNIQUE, paramDesc, false, true, 0, 0, 
            		defaultValues);

            // __ini file parameter __
            paramDesc = "Get parameters from ini file.";
            // At this point getIniFileName falls back to getIdentifier() plus ".ini" if no inifile
            // value is present, so the shown default is normally the identifier-based name.
            defaultValues = new String[]{"ini file#" + getIniFileName()};
            super.addAcceptableParam(PARAM_INIFILE, paramDesc, false, false, 0, 1, defaultValues);

            // __ Help __
            paramDesc = "Get the help for this tool";
            defaultValues = null;
            super.addAcceptableParam(PARAM_HELP, paramDesc, false, false, 0, 0, null);

        }
        catch (Exception e)  {
            // Registration failures are printed and not rethrown, so the object is still built,
            // holding only the parameters registered before the failure.
            e.printStackTrace();
        }
    }


    public String getHelp() {

        StringBuffer strBuff = new StringBuffer();
        
        strBuff.append(TOOL_IDENTIFIER + " tool for IBM Content Manager V8. \n");
        strBuff.append("-------------------------------------------------------\n");
        strBuff.append("");
        strBuff.append("The tool is used for removing attribute required flag from a component type . ");
        strBuff.append('\n');
        
        // Command and parameter usage
        strBuff.append("Command\n");
        strBuff.append('\n');
        // The usage lines are written by hand from the PARAM_ constants, so a new parameter has to
        // be added here and to paramKeyArray below.
        strBuff.append("java " + TOOL_IDENTIFIER + " -" + PARAM_DBNAME + " <datastore> -" + PARAM_DBUSER
                + " <db user> -" + PARAM_DBPASSWD + " <db password>\n");
        strBuff.append("      -" + PARAM_COMPTYPE + " <component type name>\n");
        strBuff.append("      -" + PARAM_ATTRIBUTE + " <attribute name>\n");
        strBuff.append("      [-" + PARAM_ISINATTRGROUP + " <is this attribute in an attribute group?> ] \n");
        strBuff.append("      [-" + PARAM_ATTRGROUP + " <attribute group name> ] \n");
        strBuff.append("      [-" + PARAM_REMOVEUNIQUE + " <remove unique flag> ] \n");
        strBuff.append("      [-" + PARAM_INIFILE + " [ini file]]\n");
        strBuff.append("      [-log <log level> [log file]]\n");
        strBuff.append("      [-" + PARAM_PREVIEW + " ]\n");
        strBuff.append("      [-" + PARAM_REORG + " <DB2 only>]\n");
        strBuff.append("      [-" + PARAM_HELP + "]\n");
        strBuff.append('\n');
        
        // Parameters
        strBuff.append("Parameters \n");
        strBuff.append('\n');
        // The order here sets the order of the parameter help. The log parameter is
        // registered by LogHelper.enableLogParam, not by this class.
        String paramKeyArray[] = { 
        		PARAM_DBNAME, PARAM_DBUSER, PARAM_DBPASSWD, 
        		PARAM_COMPTYPE, PARAM_ATTRIBUTE, PARAM_ISINATTRGROUP, PARAM_ATTRGROUP, PARAM_REMOVEUNIQUE, 
        		PARAM_INIFILE, LogHelper.PARAM_LOG, 
        		PARAM_PREVIEW, PARAM_REORG, PARAM_HELP};
        		
        // Generates the help from the shared instance, not from this object, so a separately
        // constructed object still prints the singleton's registered parameters.
        strBuff.append(getInstance().generateParamHelp(paramKeyArray));

        return strBuff.toString();
    }

    public String getIniFileName() {
        String iniFileName = null;
        // find default 'ini' file
        if (isParamKeyPresent(PARAM_INIFILE)) {
            iniFileName = getParamValue(PARAM_INIFILE, 1, false);
        }
        // if 'ini' file not defined in 'ini' file argument or not value specified use one with exe name
        if ((iniFileName == null) || (iniFileName.trim().length() == 0)) {
            iniFileName = getIdentifier() + ".ini";
        }
        // Trimming here means the returned name never has leading or trailing blanks, whether it
        // came from the argument or from the default.
        return iniFileName.trim();
    }
    
    @Override
    public void parseCmdLineArgs(String[] cmdArgs, boolean overwriteExistingValues) throws IllegalArgumentException {
        // The base parse must run first, because every check below reads the values and keys it
        // records.
        super.parseCmdLineArgs(cmdArgs, overwriteExistingValues);
    
        // Nothing to validate when help is requested
        if (isParamKeyPresent(PARAM_HELP)) {
            // With help requested the method returns before any required-parameter check, so "-?"
            // works even without a datastore, user or password.
            return;
        } else {
            // Validate required params depending on whether ini file is used.
            if (isParamKeyPresent(PARAM_INIFILE)) {

                // Get parameters from ini file
                try {
                    // The original IOException is replaced by a generic IllegalArgumentException,
                    // so its own message does not reach the caller.
                    loadParamsFromIniFile(getIniFileName(), true, false);
                } catch (IOException e) {
                    throw new IllegalArgumentException(
                            "The ini file is not accessible or is not compatible with the tool.");
                }
                // Parse errors in the ini file only produce a warning with their count and
                // messages; parsing goes on with the remaining entries.
                if (getLastIniFileParseErrorCount() > 0) {
                    System.out.println("WARNING: " + getLastIniFileParseErrorCount()
                            + " entry(s) ignored and removed from the ini file due to parsing failure. Please review the details below.");
                    System.out.println(getLastIniFileParseErrorMessages() + "\n");
                }
                
                // Special case, the password required flag turns off if from ini file, so check it 
                // manually.
                Params.ParamEntry entry;

                // Password - required = true
                entry = getParamEntry(PARAM_DBPASSWD);
                // Checked by hand because, as the comment above says, the password's required flag
                // turns off when values come from the ini file; a missing entry (null) skips this
                // check.
                if (entry != null && ! entry.requiredValueSatisfied()) {
            		throw new IllegalArgumentException(
            		    "Not enough value(s) from parameter '" + entry.paramKey() + "'");                    
                }
                
                String requiredParams[] = new String[] {PARAM_DBPASSWD};
                // Only the password is passed as required in the ini case, so the other mandatory
                // parameters are not rechecked here.
                super.validateRequiredParams(requiredParams);
                
            } else {
            	
                // No ini file used so just check required params.
                super.validateRequiredParams();
            }

            // Validate log parameters.
            if (isParamKeyPresent(LogHelper.PARAM_LOG)) {
                // Log validation runs after the required-parameter checks, so a missing required
                // value is reported before a bad log level.
                validateParam(LogHelper.PARAM_LOG);
            }

        }
    }
    
    /**
     * Only the log parameter is validated; any other key passes silently. The level read by
     * getValue(1) must be one of the five LogHelper levels, or an exception lists them.
     */
    public void validateParam(String paramKey) throws IllegalArgumentException {
        Params.ParamEntry entry = null;

        // Value validation
        if (paramKey.equals(LogHelper.PARAM_LOG)) {
            // Validate log level
            entry = super.getParamEntry(paramKey);
            if (entry != null) {
                String logLevel = entry.getValue(1);
                if (!LogHelper.validateLogLevel(logLevel))
                    throw new IllegalArgumentException("Invalid log level: \"" + logLevel
                            + "\". Log level should be use one of the following options: "
                            + LogHelper.LOGLEVEL_ERROR + ", " + LogHelper.LOGLEVEL_INFO + ", " + LogHelper.LOGLEVEL_DEBUG + ", "
                            + LogHelper.LOGLEVEL_DDEBUG + ", " + LogHelper.LOGLEVEL_DDDEBUG + ".");
            }
        } 
    }
}
