/*
 * Declares which parameters a program accepts, fills their values from command-line arguments, an
 * ini-style file, console prompts or a serialized file, and writes them back as ini text, a
 * command line or help text. addAcceptableParam stores a template ParamEntry per key in
 * acceptableParams. Each value-holding ParamEntry copies its counts and flags from that template
 * and goes into userParams through inputUserParam. Parsing runs in an undo window: setUndoPoint
 * opens it, the first change to each key is recorded, and undoAllInput restores those records on
 * failure while commitInput drops them. Default-value strings also carry a value name before '#'
 * and allowed values split by '|'.
 */
package com.ibm.content.cm.lstools.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class Params implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	/**
	 * Separates key and value in an ini line, so "port=8080" gives key "port" and value text
	 * "8080".
	 */
	protected static String INI_FILE_KEY_VALUE_SEP = "=";
	/**
	 * Marks an ini comment. A line starting with it is skipped, and any text from its first
	 * occurrence on is dropped, so an ini value cannot contain '#'.
	 */
	protected static String INI_FILE_COMMENT_TAG = "#";
	protected static final String SYS_PARAM_KEY_TAG = "@";
	protected static final String SYS_PARAM_KEY_VALUE_SEP = " ";
	public static final String SYS_PARAM_VERSION = "VERSION";
	public static final String SYS_PARAM_IDENTIFIER = "IDENTIFIER";

	/**
	 * Leading dash of a command-line key. It is stripped wherever a key is stored, or looked up
	 * through getParamEntry, isParamKeyPresent or the ParamEntry(String) constructor.
	 */
	protected static final String CMD_PARAM_KEY_TAG = "-";
	/**
	 * Splits a description into help text and prompt text. It also splits a default-value string
	 * into a value name and the value or allowed list, as in "mode#fast|slow".
	 */
	protected static final String SEP_CATALOG = "#";
	/**
	 * Separates allowed values after the '#' of a default string; the first element also serves as
	 * the default value.
	 */
	protected static final String SEP_ELEMENT = "|";
	protected static final String NEWLINE = System.getProperty("line.separator");
	/**
	 * Filter pattern for loadObjectFromFile in ObjectInputFilter syntax. Classes in this package
	 * and its subpackages, and classes directly in java.lang and java.util, are allowed; the final
	 * "!*" rejects every other class.
	 */
	private static final String OBJECT_FILE_CLASS_PATTERN = "com.ibm.content.cm.lstools.**;java.lang.*;java.util.*;!*";

	/**
	 * Parameters actually supplied, keyed by parameter key without the dash and holding ParamEntry
	 * objects with their values.
	 */
	private final HashMap userParams = new HashMap();
	/**
	 * System parameters as key to plain string value; the constructor sets IDENTIFIER and VERSION,
	 * which loadParamsFromIniFile compares against the file.
	 */
	private final HashMap sysParams = new HashMap();
	/**
	 * Template entries from addAcceptableParam, keyed by bare key. Their value slots hold
	 * default-value strings, not user values, and every ParamEntry(String) reads its rules from
	 * here.
	 */
	private final HashMap acceptableParams = new HashMap();
	/**
	 * Records restored by undoAllInput, each either the previous entry of a key or a shadow entry
	 * marking a key that was absent. It is null until the first recorded change, and only the
	 * first change of each key per undo window is kept.
	 */
	private transient LinkedList undoEntryList = null;
	private transient boolean isInUndoMode = false;
	/**
	 * Messages from the last loadParamsFromIniFile call; the list is cleared at the start of each
	 * load and refilled even when errors are ignored.
	 */
	private transient ArrayList lastIniFileErrorMsg = new ArrayList();
	/**
	 * Longest acceptable key length, used to align "key = value" output. addAcceptableParam raises
	 * it, and ParamEntry.toString recomputes it from acceptableParams when it is below 1, as after
	 * deserialization, where the transient int reads back as 0.
	 */
	private transient int maxUserParamKeyStrLen = -1;
	/**
	 * Shared by all prompt methods so that console input is read through one buffer.
	 */
	private static BufferedReader commandlineReader = null;

	/**
	 * Forbid the default constructor. 
	 */
	@SuppressWarnings("unused")
	private Params()
	{
		// Reached through this() from the copy constructor, which then fills the maps; sysParams
		// gets no IDENTIFIER or VERSION here, so those come only from the copied object.
		userParams.clear();
		sysParams.clear();
		acceptableParams.clear();
		undoEntryList = null;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param identitier Identifier.
	 * @param version Version.
	 */
	public Params(String identitier, String version)
	{
		// Besides clearing the maps, this sets the two system parameters that getIdentifier and
		// getVersion return and that an ini file's @IDENTIFIER and @VERSION lines must equal.
		this.userParams.clear();
		this.sysParams.clear();
		this.acceptableParams.clear();
		this.undoEntryList = null;
		setSysParam(SYS_PARAM_IDENTIFIER, identitier);
		setSysParam(SYS_PARAM_VERSION, version);
	}
	
	/**
	 * Copy constructor.
	 * 
	 * @param theOther The other Params object to create from.
	 */
	public Params(Params theOther)
	{
		// Starts from empty maps, then copies system values, template entries and user entries.
		// Each ParamEntry is rebuilt with the copy constructor inside this object, so its lookups
		// of descriptions and defaults go to the new object's acceptableParams.
		this();
		ParamEntry entry = null;
		String valueStr = null;
		String keyStr = null;
		Set paramSet = null;
		Map.Entry mapEntry = null;
		paramSet = theOther.sysParams.entrySet();
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			entry = null;
			mapEntry = (Map.Entry)itr.next();
			keyStr = (String)mapEntry.getKey();
			valueStr = (String)mapEntry.getValue();
			
			// Keys and values are copied as new String objects, so no String instance is shared
			// with the other object.
			this.sysParams.put(new String(keyStr), new String(valueStr));
		}

		paramSet = theOther.acceptableParams.entrySet();
		Iterator acceptableItr = paramSet.iterator();
		while (acceptableItr.hasNext())
		{
			entry = null;
			mapEntry = (Map.Entry)acceptableItr.next();
			entry = (ParamEntry)mapEntry.getValue();
			
			this.acceptableParams.put(new String(entry.paramKey()), new ParamEntry(entry)) ;
		}
		
		paramSet = theOther.userParams.entrySet();
		Iterator userItr = paramSet.iterator();
		while (userItr.hasNext())
		{
			entry = null;
			mapEntry = (Map.Entry)userItr.next();
			entry = (ParamEntry)mapEntry.getValue();
			this.userParams.put(new String(entry.paramKey()), new ParamEntry(entry));
		}

		// The undo state is copied too, so undoAllInput on the copy restores the copy's own
		// records; records are copied only when the other object is in undo mode and has at least
		// one.
		this.isInUndoMode = theOther.isInUndoMode;
		
		undoEntryList = null;
		if (theOther.isInUndoMode && theOther.undoEntryList != null && !theOther.undoEntryList.isEmpty())
		{
			this.undoEntryList = new LinkedList();
			Iterator undoItr = theOther.undoEntryList.iterator();
			while (undoItr.hasNext())
			{
				entry = (ParamEntry)undoItr.next();
				this.undoEntryList.add(new ParamEntry(entry));
			}
		}
	}

	@Override
	public Params clone()
	{
		// Builds the copy through deepClone, which for a Params uses a public constructor taking
		// the same class when one exists. If deepClone throws any of the listed exceptions, the
		// result stays null and null is returned.
		Params params = null;
		try {
			params = (Params)deepClone(this);
		} 
		catch (IllegalArgumentException e) {
		}
		catch (SecurityException e) {
		}
		catch (InstantiationException e) {
		}
		catch (IllegalAccessException e) {
		}
		catch (InvocationTargetException e) {
		}
		catch (NoSuchMethodException e) {
		}
		// The maps are filled again with params.new ParamEntry, so every entry of the result has
		// the result as its outer object. Its paramDesc, getValueName and default lookups then
		// read the clone's own templates.
		if (params != null)
		{
			ParamEntry entry = null;
			String valueStr = null;
			String keyStr = null;
			Set paramSet = null;
			Map.Entry mapEntry = null;
			paramSet = this.sysParams.entrySet();
			Iterator itr = paramSet.iterator();
			while (itr.hasNext())
			{
				entry = null;
				mapEntry = (Map.Entry)itr.next();
				keyStr = (String)mapEntry.getKey();
				valueStr = (String)mapEntry.getValue();
				
				params.sysParams.put(new String(keyStr), new String(valueStr));
			}
	
			paramSet = this.acceptableParams.entrySet();
			Iterator acceptableItr = paramSet.iterator();
			while (acceptableItr.hasNext())
			{
				entry = null;
				mapEntry = (Map.Entry)acceptableItr.next();
				entry = (ParamEntry)mapEntry.getValue();
				
				params.acceptableParams.put(new String(entry.paramKey()), params.new ParamEntry(entry)) ;
			}
			
			paramSet = this.userParams.entrySet();
			Iterator userItr = paramSet.iterator();
			while (userItr.hasNext())
			{
				entry = null;
				mapEntry = (Map.Entry)userItr.next();
				entry = (ParamEntry)mapEntry.getValue();
				params.userParams.put(new String(entry.paramKey()), params.new ParamEntry(entry));
			}
	
			// Carries over undo mode and, when there are records, copies of them, in the same way
			// as the copy constructor.
			params.isInUndoMode = this.isInUndoMode;
			
			params.undoEntryList = null;
			if (this.isInUndoMode && this.undoEntryList != null && !this.undoEntryList.isEmpty())
			{
				params.undoEntryList = new LinkedList();
				Iterator undoItr = this.undoEntryList.iterator();
				while (undoItr.hasNext())
				{
					entry = (ParamEntry)undoItr.next();
					params.undoEntryList.add(params.new ParamEntry(entry));
				}
			}
		}

		return params;
	}
	
	/**
	 * Returns the bare keys of the supplied parameters in the HashMap's iteration order, which is
	 * not the order they were added; the array is empty when none are supplied.
	 */
	public String[] listUserParamKeys()
	{
		String keyStr = null;
		Set paramSet = null;
		String[] keyList = new String[this.userParams.size()];
		paramSet = this.userParams.keySet();
		int i=0;
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			keyStr = (String)itr.next();
			keyList[i] = keyStr;
			i++;
		}
		
		return keyList;
	}

	public String getIdentifier()
	{
		return getSysParam(SYS_PARAM_IDENTIFIER);
	}
	
	public String getVersion()
	{
		return getSysParam(SYS_PARAM_VERSION);
	}
	
	public void clearAcceptableParamList()
	{
		this.acceptableParams.clear();
	}
	
	/**
	 * Lookup is exact: the key is not trimmed or stripped of a leading dash here, so "-port" or "
	 * port" is not found even when "port" is acceptable. A blank or null key is rejected before
	 * the lookup.
	 */
	public boolean isParamKeyAcceptable(String paramKey) 
	{
		if (paramKey==null || paramKey.trim().length()==0)
			return false ;
		
		return this.acceptableParams.containsKey(paramKey);
	}
	
	/**
	 * Declares a parameter. paramDesc may be "description#prompt", and each default may be
	 * "name#value" or "name#a|b|c", read later by getParamDesc, getParamValueName,
	 * getParamDefaultValue and getAcceptableValueList. A parameter with no required and no
	 * optional values is a boolean flag.
	 */
	public void addAcceptableParam(String paramKey, String paramDesc, 
			boolean isRequired, boolean isSavable,
			int requiredValueNum, int maxOptionalValueNum,
			String[] defaultValues)
	{
		if (paramKey==null || paramKey.trim().length()==0)
			throw new IllegalArgumentException("Empty parameter key is not acceptable.") ;
		
		// The special key makes the ParamEntry constructor return at once, skipping the
		// acceptableParams lookup a normal key needs, so the fields are filled in here instead.
		ParamEntry entry = new ParamEntry(ParamEntry.KEY_FOR_BUILDING_ACCEPTABLE_PARAM);
		entry._paramKey = paramKey.trim();
		// Only one leading dash is removed, so "-" alone becomes empty and is rejected below,
		// while "--x" is stored as "-x".
		if (entry._paramKey.startsWith(CMD_PARAM_KEY_TAG))
			entry._paramKey = entry._paramKey.substring(CMD_PARAM_KEY_TAG.length());
		if (entry._paramKey.length()==0)
			throw new IllegalArgumentException("Invalid parameter key '" + paramKey + "'.");
		entry._isRequired = isRequired;
		entry._isSavable = isSavable;
		entry._requiredValueNum = requiredValueNum;
		entry._maxOptionalValueNum = maxOptionalValueNum;
		entry._paramDesc = paramDesc;
		entry._actualValueNum = 0;
		// Slot 0 holds the key and slots 1 to required plus optional hold values; for example, 1
		// required and 2 optional values give an array of length 4.
		entry.valueArray = new String[entry._requiredValueNum + entry._maxOptionalValueNum + 1];
		entry.valueArray[0] = entry._paramKey;
		// Defaults fill slots from 1 in order, and _actualValueNum is set to their count, so
		// getValue returns null for any slot past the last default. With defaults {"port#8080"},
		// slot 1 holds "port#8080" and slot 2 gives null.
		if (defaultValues != null && defaultValues.length > 0)
		{
			if (defaultValues.length > entry.maxValueNum())
				throw new IllegalArgumentException("The number of default value(s) exceeds the maximum number of value(s) for paramter " 
						+ entry.paramKey() + ". The number of default vlaue(s): " + defaultValues.length
						+ ", the maximum number for the parameter: " + entry.maxValueNum());
			for (int i=0; i<defaultValues.length; i++)
				entry.valueArray[i+1] = defaultValues[i]; 
			entry._actualValueNum = defaultValues.length;
		}
		// Declaring the same key again replaces the earlier template.
		this.acceptableParams.put(entry.paramKey(), entry) ;
		if (entry.paramKey().length() > maxUserParamKeyStrLen)
			maxUserParamKeyStrLen = entry.paramKey().length();
	}
	
	/**
	 * Takes the text after the first '#' when that '#' is neither first nor last, and gives null
	 * when '#' ends the string. It then cuts that text at the first '|' when the '|' is neither
	 * first nor last. So "port#8080" gives "8080", "mode#fast|slow" gives "fast", "name#" gives
	 * null, and "8080" with no '#' is returned whole. A slot with no default string also gives
	 * null.
	 */
	public String getParamDefaultValue(String paramKey, int valueIndex) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		String value = entry.getValue(valueIndex);
		if (value==null)
			return null ;
		
		int tagPos = value.indexOf(SEP_CATALOG);
		if (tagPos > 0 && tagPos < value.length()-1)
			value = value.substring(tagPos+SEP_CATALOG.length());
		else if (tagPos==value.length()-1)
			value = null;
		
		if (value != null && value.length()>0)
		{
			tagPos = value.indexOf(SEP_ELEMENT);
			if (tagPos > 0 && tagPos < value.length()-1)
				value = value.substring(0, tagPos);
		}
			
		return value;
	}

	/**
	 * Fails with IllegalArgumentException when the slot has no default, and with
	 * NumberFormatException when the default contains '.' or ',' or does not parse as an int.
	 */
	public int getParamDefaultValueInInt(String paramKey, int valueIndex)
			throws IllegalArgumentException, NumberFormatException 
	{
		String valueStr = getParamDefaultValue(paramKey, valueIndex) ;
		if (valueStr==null)
			throw new IllegalArgumentException("Parameter " + paramKey + " default value " + valueIndex + " is not provided.");
		if (!Params.validateNumericValue(valueStr, true, Integer.MIN_VALUE, Integer.MAX_VALUE))
			throw new NumberFormatException("Parameter " + paramKey + " default value " + valueIndex 
					+ " (" + valueStr + ") is not a valid integer." ) ;
		
		return Integer.parseInt(valueStr) ;
	}

	/**
	 * Rejects NaN and infinite defaults as well, since validateNumericValue compares against the
	 * infinite bounds with strict inequalities.
	 */
	public double getParamDefaultValueInDouble(String paramKey, int valueIndex)
			throws IllegalArgumentException, NumberFormatException 
	{
		String valueStr = getParamDefaultValue(paramKey, valueIndex) ;
		if (valueStr==null)
			throw new IllegalArgumentException("Parameter " + paramKey + " default value " + valueIndex + " is not provided.");
		if (!Params.validateNumericValue(valueStr, false, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY))
			throw new NumberFormatException("Parameter " + paramKey + " default value " + valueIndex 
					+ " (" + valueStr + ") is not a valid double." ) ;
		
		return Double.parseDouble(valueStr) ;
	}

	/**
	 * For a boolean parameter the list is always N, NO, Y, YES. Otherwise the allowed values are
	 * the trimmed, non-empty '|' pieces after the first '#' of the default string, and at least
	 * two pieces are needed. "mode#fast|slow" gives {"fast","slow"}, while "mode#fast|" or
	 * "mode#fast" give null, meaning no restriction.
	 */
	public String[] getAcceptableValueList(String paramKey, int valueIndex) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		String[] valueList = null ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		if (entry.isBoolParam())
		{
			valueList = new String[]{"N", "NO", "Y", "YES"} ;
		}
		else
		{
			String value = entry.getValue(valueIndex);
			if (value==null)
				return null ;
			
			int tagPos = value.indexOf(SEP_CATALOG);
			if (tagPos > 0 && tagPos < value.length()-1)
				value = value.substring(tagPos+SEP_CATALOG.length());
			else if (tagPos==value.length()-1)
				value = null;
			
			tagPos = 0;
			// The empty statements leave valueList null for a missing value or one without '|'.
			if (value==null || value.trim().length()<=0)
				;
			else
			{
				value = value.trim();
				tagPos = value.indexOf(SEP_ELEMENT) ;
				if (tagPos < 0)
					;
				else //tagPos >= 0
				{
					ArrayList arr = new ArrayList() ;
					String curElement = null;
					arr.clear();
					StringTokenizer tokenizer = new StringTokenizer(value, SEP_ELEMENT);
					while (tokenizer.hasMoreTokens())
					{
						curElement = tokenizer.nextToken().trim() ;
						if (curElement.length() > 0)
							arr.add(curElement) ;
					}
					if (arr.size() > 1)
					{
						valueList = new String[arr.size()] ;
						arr.toArray(valueList) ;
					}
				}
			}
		}
			
		return valueList ;
	}
	
	/**
	 * A null or empty list from getAcceptableValueList means any value is accepted, so a slot
	 * whose default has no '|' list accepts anything. addValue calls this case-insensitively.
	 */
	public boolean isParamValueAcceptable(String paramKey, int valueIndex, String value, boolean caseSensitive) throws IllegalArgumentException
	{
		String[] acceptableValueList = getAcceptableValueList(paramKey, valueIndex) ;
		if (acceptableValueList==null || acceptableValueList.length==0)
			return true ;
		
		for (int i=0 ; i< acceptableValueList.length ; i++)
		{
			if (caseSensitive)
			{
				if (acceptableValueList[i].equals(value))
					return true ;
			}
			else
			{
				if (acceptableValueList[i].equalsIgnoreCase(value))
					return true ;
			}
		}
		return false ;
	}
	
	/**
	 * For intOnly, text with '.' or ',' is rejected before parsing, so "3.0" fails even though it
	 * is whole. The parsed value must then lie within the bounds widened by 1e-12. NaN and
	 * "Infinity" fail against infinite bounds, because every comparison with NaN is false and
	 * Infinity is not below positive infinity.
	 */
	public static boolean validateNumericValue(String value, boolean intOnly, double minValue, double maxValue)
	{
		if (value==null || value.trim().length()==0)
			return false ;
		
		int intValue = 0 ;
		double doubleValue = 0 ;
		boolean result = true ;
		double eps = 0.000000000001 ;
		
		if (intOnly)
		{
			if (value.indexOf('.')>=0 || value.indexOf(',')>=0)
			{
				result = false ;
				return result ;
			}
		}
		
		try {
			if (intOnly)
			{
				intValue = Integer.parseInt(value) ;
				doubleValue = intValue ;
			}
			else
				doubleValue = Double.parseDouble(value) ;
		} catch (NumberFormatException nfe) {
			result = false ;
		}
		// With bounds of Integer.MIN_VALUE and Integer.MAX_VALUE any parsed int passes, so the
		// range test only matters for narrower bounds.
		if (result)
			result = (doubleValue > minValue - eps && doubleValue < maxValue + eps) ;
		
		return result ;
	}
	
	/**
	 * Uses the part of the default string before the first '#' as the value's display name, so
	 * "port#8080" gives "port". With no default string, or no '#' after position 0, the name is
	 * "value" plus the index, such as "value2".
	 */
	public String getParamValueName(String paramKey, int valueIndex) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		String valueName = "value" + valueIndex ;
		String value = entry.getValue(valueIndex);
		if (value==null)
			return valueName ;
		
		int tagPos = value.indexOf(SEP_CATALOG);
		if (tagPos > 0)
			valueName = value.substring(0, tagPos);
			
		return valueName;
	}
	
	/**
	 * Splits the stored description at its first '#': the part before is the help description and
	 * the part after is the prompt. "Port number#Enter the port" gives "Port number" or "Enter the
	 * port", and a description with no '#' has an empty prompt.
	 */
	public String getParamDesc(String paramKey, boolean getPromptMessage) throws IllegalArgumentException 
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		String promptMsg = "" ;
		String desc = entry._paramDesc ;
		if (desc==null || desc.length()==0)
			return "" ;
		
		int tagPos = desc.indexOf(Params.SEP_CATALOG) ;
		if (tagPos >= 0)
		{
			promptMsg = desc.substring(tagPos + SEP_CATALOG.length()) ;
			desc = desc.substring(0, tagPos) ;
		}
		
		return getPromptMessage ? promptMsg : desc ;
	}
	
	public int getParamRequiredValueNum(String paramKey) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		return entry.requiredValueNum();
	}

	public int getParamMaxOptionValueNum(String paramKey) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		return entry.maxOptionalValueNum();
	}
	
	public int getParamMaxValueNum(String paramKey)
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		return entry.maxValueNum();
	}
	
	public boolean isParamValueRequired(String paramKey, int valueIndex) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		return entry.isValueRequired(valueIndex);
	}
	
	public boolean isBoolParam(String paramKey) throws IllegalArgumentException
	{
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		return entry.isBoolParam() ;
	}
	
	/**
	 * Builds a space-separated line of default values, marking a value with no default as <mark>
	 * when required or [mark] when optional; the mark defaults to "?". For one required value with
	 * default "port#8080" and one optional value without a default, the result is "8080 [?]". The
	 * result is null when no value has a default.
	 */
	public String getParamDefaultValuesString(String paramKey, String markForNonProvidedValue) throws IllegalArgumentException
	{
		if (markForNonProvidedValue==null || markForNonProvidedValue.length()==0)
			markForNonProvidedValue = "?" ;
		
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		boolean hasDefaultValue = false ;
		StringBuffer strBuff = new StringBuffer() ;
		String dftValue = null ;
		if (entry.isBoolParam() && !entry.isRequired()) 
			strBuff.append("N") ;
		else
		{
			for (int i=1; i<=entry.maxValueNum(); i++)
			{
				dftValue = entry.getDefaultValue(i) ;
				if (dftValue==null || dftValue.length()<=0)
				{
					if (entry.isValueRequired(i))
						strBuff.append("<").append(markForNonProvidedValue).append(">") ;
					else
						strBuff.append("[").append(markForNonProvidedValue).append("]") ;
					strBuff.append(" ") ;
				}
				else
				{
					hasDefaultValue = true ;
					strBuff.append(dftValue).append(" ") ;
				}
			}
			// Removes the separator left after the last value.
			if (strBuff.length() > 0 && strBuff.charAt(strBuff.length()-1)==' ')
				strBuff.deleteCharAt(strBuff.length()-1) ;
		}

		return hasDefaultValue && strBuff.length()>0 ? strBuff.toString().trim() : null ;
	}
	
	public String getParamDesc(String paramKey) throws IllegalArgumentException 
	{
		return getParamDesc(paramKey, false) ;
	}
	
	/**
	 * Produces a block such as " -port <port> [timeout]", followed by lines for Required or
	 * Optional and the description. When any value has a default, a "Default value(s)" section
	 * lists each one as "<name> : value" or "[name] : value".
	 */
	public String getHelpForParam(String paramKey) throws IllegalArgumentException
	{
		StringBuffer strBuff = new StringBuffer() ;
		
		ParamEntry entry = (ParamEntry)this.acceptableParams.get(paramKey) ;
		if (entry==null)
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		strBuff.append(" ").append(CMD_PARAM_KEY_TAG).append(entry.paramKey()).append(" ");
		for (int i=1; i<=entry.requiredValueNum() ; i++)
			strBuff.append("<").append(entry.getValueName(i)).append("> ");
		if (entry.maxOptionalValueNum() > 0)
		{
			for (int i=1+entry.requiredValueNum(); i<=entry.requiredValueNum()+entry.maxOptionalValueNum() ; i++)
				strBuff.append("[").append(entry.getValueName(i)).append("] ");
		}
		// Drops the trailing space left by the last piece of the usage line; the line always ends
		// in a space here, since the key is followed by one.
		strBuff.deleteCharAt(strBuff.length()-1);
		strBuff.append(NEWLINE) ;
		strBuff.append("  ").append(entry.isRequired() ? "Required" : "Optional").append(" paramter.") ;
		strBuff.append(NEWLINE) ;
		strBuff.append("  ").append(entry.paramDesc()) ;
		strBuff.append(NEWLINE) ;
		if (entry.maxValueNum() > 0)
		{
			StringBuffer defaultValueBuff = new StringBuffer();
			String dftValue = null;
			for (int i=1; i<=entry.maxValueNum() ; i++)
			{
				// Uses the same extraction as getParamDefaultValue, so a '|' list shows only its
				// first element.
				dftValue = this.getParamDefaultValue(paramKey, i);
				if (dftValue != null) {
					defaultValueBuff.append("    ");
					if (entry.isValueRequired(i))
						defaultValueBuff.append("<").append(entry.getValueName(i)).append(">");
					else
						defaultValueBuff.append("[").append(entry.getValueName(i)).append("]");
					defaultValueBuff.append(" : ").append(dftValue).append(NEWLINE);
				}
			}
			if (defaultValueBuff.length() > 0) {
				strBuff.append("  Default value(s)").append(NEWLINE);
				strBuff.append(defaultValueBuff);
			}
		}
		
		return strBuff.toString() ;
	}
	
	/**
	 * Unlike isParamKeyAcceptable, a key of only spaces is not rejected first, but it is still not
	 * found, because addAcceptableParam never stores such a key.
	 */
	public boolean isParamAcceptable(String paramKey)
	{
		if (paramKey==null || paramKey.length()==0)
			return false ;
		return this.acceptableParams.containsKey(paramKey);
	}
	
	/**
	 * Accepts a key with surrounding spaces or a leading dash. It throws when the key is not
	 * declared and returns null when it is declared but not supplied; a null key throws
	 * NullPointerException from trim.
	 */
	public ParamEntry getParamEntry(String paramKey) throws IllegalArgumentException
	{
		paramKey = paramKey.trim() ;
		if (paramKey.startsWith(CMD_PARAM_KEY_TAG))
			paramKey = paramKey.substring(CMD_PARAM_KEY_TAG.length()) ;
		if (!isParamKeyAcceptable(paramKey))
			throw new IllegalArgumentException("Unrecognized parameter " + paramKey + ".");
		
		return (ParamEntry)this.userParams.get(paramKey) ;
	}
	
	/**
	 * Normalises the key the same way as getParamEntry, but an undeclared key simply gives false.
	 */
	public boolean isParamKeyPresent(String paramKey)
	{
		paramKey = paramKey.trim() ;
		if (paramKey.startsWith(CMD_PARAM_KEY_TAG))
			paramKey = paramKey.substring(CMD_PARAM_KEY_TAG.length()) ;

		return this.userParams.containsKey(paramKey) ;
	}

	/**
	 * Index 0 returns the key itself, since slot 0 holds it. An index past the supplied values
	 * gives null rather than the default, because the fallback applies only when the parameter is
	 * absent.
	 */
	public String getParamValue(String paramKey, int valueIndex, boolean defaultAsAlternative) throws IllegalArgumentException
	{
		ParamEntry entry = getParamEntry(paramKey) ;
		if (entry == null)
			return defaultAsAlternative ? getParamDefaultValue(paramKey, valueIndex) : null ;
		return entry.getValue(valueIndex) ;
	}
	
	/**
	 * Throws when the parameter is absent and no fallback is wanted, whereas getParamValue returns
	 * null in that case.
	 */
	public int getParamIntValue(String paramKey, int valueIndex, boolean defaultAsAlternative) throws IllegalArgumentException, NumberFormatException
	{
		ParamEntry entry = getParamEntry(paramKey) ;
		if (entry==null)
		{
			if (defaultAsAlternative)
				return getParamDefaultValueInInt(paramKey, valueIndex) ;
			else
				throw new IllegalArgumentException("Parameter '" + paramKey + "' is not present.");
		}
		
		return entry.getIntValue(valueIndex) ;
	}
	
	public double getParamDoubleValue(String paramKey, int valueIndex, boolean defaultAsAlternative)
	{
		ParamEntry entry = getParamEntry(paramKey) ;
		if (entry==null)
		{
			if (defaultAsAlternative)
				return getParamDefaultValueInDouble(paramKey, valueIndex) ;
			else
				throw new IllegalArgumentException("Parameter '" + paramKey + "' is not provided.");
		}
		
		return entry.getDoubleValue(valueIndex) ;
	}
	
	/**
	 * Drops all supplied values without recording them for undo, so undoAllInput cannot bring them
	 * back.
	 */
	public void clearUserParamData()
	{
		userParams.clear();
	}
	
	protected void clearSystemParamData()
	{
		sysParams.clear();
	}
	
	/**
	 * Any key is accepted; keys other than IDENTIFIER and VERSION are written to the ini file but
	 * ignored when it is read.
	 */
	public void setSysParam(String sysParamKey, String value)
	{
		this.sysParams.put(sysParamKey, value);
	}
	
	public String getSysParam(String sysParamKey)
	{
		Object value = this.sysParams.get(sysParamKey);
		if (value != null)
			return (String)value;
		return null;
	}
	
	/**
	 * Parse the command line arguments.
	 * 
	 * @param cmdArgs Command line arguments.
	 * @param overwriteExistingValues Whether to overwrite the existing value(s). 
	 * If set to true and some values of this parameter already exist 
	 * (which should not be possible during the command line parsing, unless a same parameter is provided multiple times), 
	 * all the existing values will be discarded.
	 * @throws IllegalArgumentException Error parsing parameters.
	 */
	@SuppressWarnings("unused")
	public void parseCmdLineArgs(String[] cmdArgs, boolean overwriteExistingValues) throws IllegalArgumentException  
	{
		// Holds the parameter whose values are being collected. It is stored only when the next
		// key or the end of the arguments is reached, so values always belong to the nearest key
		// before them.
		ParamEntry entry = null;
		String curArg = null;
		
		// Opens an undo window, committing any earlier one, so a failure can restore exactly the
		// state before this call.
		setUndoPoint();
		
		try
		{
			for (int i=0; i<cmdArgs.length; i++)
			{
				curArg = cmdArgs[i];
				// An argument counts as a value when it is shorter than 2 characters, does not
				// start with '-', or is '-' followed by a digit. So in {"-port", "-1", "-v"}, "-1"
				// is a value of port and "-v" starts a new key, and a lone "-" is a value.
				if (curArg.length()<2 || !curArg.startsWith(CMD_PARAM_KEY_TAG) || (curArg.charAt(1)>='0' && curArg.charAt(1)<='9'))
				{ // the parameter value
					// A value before any key is an error, as in {"8080", "-port"}.
					if (entry == null)
						throw new IllegalArgumentException("Invalid parameter value '" + curArg + "'. It doesn't belong to any key.");
					entry.addValue(curArg);
					continue;
				}
				else 
				{
					if (entry != null) {
						// A key already supplied, before this call or earlier in it, keeps its
						// current values unless overwriting is asked for. Its later values are
						// still parsed and checked, but then discarded.
						if (overwriteExistingValues || !this.isParamKeyPresent(entry.paramKey()))
						{
							// inputUserParam throws when fewer than the required number of values
							// were collected, which also leads to the undo below.
							inputUserParam(entry);
						}
					}
					// Strips the dash and throws for an undeclared key, which also leads to the
					// undo below.
					entry = new ParamEntry(curArg);
				}
			}
			if (entry != null) {
				if (overwriteExistingValues || !this.isParamKeyPresent(entry.paramKey()))
				{
					inputUserParam(entry);
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			// Restores every key changed during this call before rethrowing, leaving the object
			// out of undo mode.
			this.undoAllInput();
			throw e;
		}
		catch (RuntimeException e)
		{
			this.undoAllInput();
			throw e;
		}
		
		// Reached only when every argument was accepted; drops the undo records and ends undo
		// mode.
		this.commitInput();
	}
	
	/**
	 * Reads one line at a time. Comment and blank lines are skipped, '@' lines check system
	 * parameters, and "key=values" lines become entries. With ignoreParsingError set, a bad line
	 * is noted in the message list and skipped; without it, the first bad line throws and all
	 * changes from this call are undone.
	 */
	public void loadParamsFromIniFile(String iniFileName, boolean ignoreParsingError, boolean overwriteExistingValues) throws IllegalArgumentException, IOException
	{
		iniFileName = iniFileName.trim();

		File iniFile = null;
		iniFile = new File(iniFileName);
		// A missing path or a directory fails before undo mode is entered.
		if (!iniFile.isFile())
			throw new FileNotFoundException("File '" + iniFileName + "' is not found or is inaccessible.");
		
		FileReader fileReader = null;
		BufferedReader buffReader = null;
		
		lastIniFileErrorMsg.clear();
		
		setUndoPoint();
		
		try
		{
			fileReader = new FileReader(iniFile); 
			buffReader = new BufferedReader(fileReader);
			String line = null;
			String origLine = null;
			int separatorLoc = 0;
			int commentTagLoc = 0;
			ParamEntry entry = null;
			while ((origLine=buffReader.readLine()) != null) //each line
			{
				line = origLine;
				// Any '#' ends the usable text, so "port=8080 # main" keeps "port=8080" after
				// trimming.
				commentTagLoc = line.indexOf(INI_FILE_COMMENT_TAG);
				if (commentTagLoc==0) //whole-line comment entry
					continue;
				if (commentTagLoc >= 0)
				{
					line = line.substring(0, line.indexOf(INI_FILE_COMMENT_TAG)); //remove the end of line comment part
				}
				line = line.trim();
				if (line.length()==0)
					continue;
				
				if (line.startsWith(SYS_PARAM_KEY_TAG))
				{
					line = line.substring(SYS_PARAM_KEY_TAG.length()).trim();
					int separateLoc = 0;
					separateLoc = line.indexOf(SYS_PARAM_KEY_VALUE_SEP) ;
					// A system line needs a space that is not its last character, as in "@VERSION
					// value"; "@VERSION" alone is ignored.
					if (separateLoc >= 0 && separateLoc != line.length()-1)
					{
						String key = line.substring(0, separateLoc).trim();
						String value = line.substring(separateLoc + INI_FILE_KEY_VALUE_SEP.length()).trim();
						if (key.length() > 0)
						{
							// Only IDENTIFIER and VERSION are compared with this object's values,
							// using exact, case-sensitive string equality. A mismatch is recorded
							// and, unless errors are ignored, stops the load.
							if (key.equals(Params.SYS_PARAM_IDENTIFIER) && !value.equals(this.getIdentifier()))
							{
								this.lastIniFileErrorMsg.add("Incompatible " + Params.SYS_PARAM_IDENTIFIER + " : " + value);
								if (!ignoreParsingError)
									throw new IllegalArgumentException("Incompatible " + Params.SYS_PARAM_IDENTIFIER + " : " + value 
											+ ". The only acceptable " + Params.SYS_PARAM_IDENTIFIER + " is " + this.getIdentifier());
							}
							if (key.equals(Params.SYS_PARAM_VERSION) && !value.equals(this.getVersion()))
							{
								this.lastIniFileErrorMsg.add("Incompatible " + Params.SYS_PARAM_VERSION + " : " + value);
								if (!ignoreParsingError)
									throw new IllegalArgumentException("Incompatible " + Params.SYS_PARAM_VERSION + " : " + value 
											+ ". The only acceptable " + Params.SYS_PARAM_VERSION + " is " + this.getVersion());
							}
						}
					}
					// System lines never reach the user parameter code and are never stored in
					// sysParams.
					continue;
				}
				
				separatorLoc = line.indexOf(INI_FILE_KEY_VALUE_SEP);
				entry = null;
				String key = null;
				String values = null;
				// A line such as "=8080" has no key.
				if (separatorLoc==0) //empty parameter key
				{
					lastIniFileErrorMsg.add("Empty parameter key: " + origLine);
					if (ignoreParsingError)
						continue;
					throw new IllegalArgumentException("Invalid parameter in ini file: " + origLine);
				}
				// A bare key becomes "key=Y" and "key=" becomes "key=Y", so "verbose" is read as
				// the flag turned on.
				if (separatorLoc < 0)
				{ //single parameter key without "=", indicating it's a BOOL type parameter
					line = line + INI_FILE_KEY_VALUE_SEP + "Y" ;
					separatorLoc = line.indexOf(INI_FILE_KEY_VALUE_SEP) ;
				}
				else if (separatorLoc == line.length()-INI_FILE_KEY_VALUE_SEP.length()) // "key=" pattern
					line = line + "Y" ;
				
				key = line.substring(0, separatorLoc).trim() ;
				// The value text starts right after '=' because the separator is one character.
				values = line.substring(separatorLoc+1).trim();
				// The key is looked up exactly as written, so a leading dash is not accepted in
				// the ini file.
				if (!isParamKeyAcceptable(key))
				{
					lastIniFileErrorMsg.add("Unrecognized parameter key: "+key); 
					if (ignoreParsingError)
						continue;
					throw new IllegalArgumentException("Invalid parameter in ini file. Unrecognized parameter key: " + key) ;
				}
				
				// A flag is set only for a value starting with Y in any case, so "verbose=N" is
				// skipped and leaves any existing verbose entry untouched.
				if (isBoolParam(key)) {
					if (!values.toUpperCase().startsWith("Y")) {
						continue;
					}
					try {
						entry = new ParamEntry(key) ;
					}
					catch (IllegalArgumentException e) {
						lastIniFileErrorMsg.add("Error parsing the parameter: "+e.getMessage()); 
						if (ignoreParsingError)
							continue;
						throw e;
					}
				}
				else {
					try {
						entry = new ParamEntry(key) ;
						// Splits the value text on whitespace and adds each token, checking the
						// count limit and the allowed values.
						entry.addValueArrayInString(values);
					}
					catch (IllegalArgumentException e) {
						lastIniFileErrorMsg.add("Error parsing the parameter: "+e.getMessage()); 
						if (ignoreParsingError)
							continue;
						throw e;
					}
				}
				// An entry for a key already present is built and checked, but stored only when
				// overwriting is asked for.
				if (!this.isParamKeyPresent(entry.paramKey()) || overwriteExistingValues)
				{
					try {
						// Throws when fewer than the required number of values were given.
						inputUserParam(entry);
					}
					catch (IllegalArgumentException e) {
						lastIniFileErrorMsg.add("Error parsing the parameter: "+e.getMessage());
						if (ignoreParsingError)
							continue;
						throw e;
					}
				}
				else {
					entry=null;
				}
			}
		}
		catch (RuntimeException e)
		{
			// Any error that is not ignored rolls back every key this call changed before
			// rethrowing.
			this.undoAllInput();
			throw e;
		}
		finally
		{
			if (buffReader!=null) try { buffReader.close(); } catch (IOException e) {}
			if (fileReader!=null) try { fileReader.close(); } catch (IOException e) {}
		}
		
		// Commits only after the whole file was read.
		this.commitInput();
	}
	
	public int getLastIniFileParseErrorCount()
	{
		return this.lastIniFileErrorMsg.size();
	}
	
	/**
	 * With more than one message, each is numbered as "1. ", "2. " and so on; a single message is
	 * not numbered.
	 */
	public String getLastIniFileParseErrorMessages()
	{
		int errCount = this.getLastIniFileParseErrorCount();
		if (errCount==0)
			return "";
		StringBuffer strBuff = new StringBuffer();
		for (int i=0; i<errCount; i++)
		{
			if (errCount > 1)
				strBuff.append(i+1).append(". ");
			strBuff.append(lastIniFileErrorMsg.get(i)).append(NEWLINE);
		}
		strBuff.deleteCharAt(strBuff.length()-1);
		return strBuff.toString();
	}
	
	/**
	 * Writes one line per supplied parameter through ParamEntry.toString, with values aligned to
	 * the longest declared key, in HashMap order.
	 */
	public String toString(boolean hideNonSavableValues, int indent)
	{
		StringBuffer strBuff = new StringBuffer() ;
		ParamEntry entry = null ;
		Set paramSet = this.userParams.entrySet();
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry)itr.next();
			entry = (ParamEntry)mapEntry.getValue() ;
			strBuff.append(entry.toString(hideNonSavableValues, indent, true)).append(NEWLINE);
		}
		
		return strBuff.toString();
	}
	
	/**
	 * Writes "key=values" lines. With descriptions on, a non-empty description is written as a "#
	 * description" line above the entry and a blank line below it. Flags are written as "key=Y",
	 * which loadParamsFromIniFile reads back as set.
	 */
	public String getIniFormatString(boolean includeNonSavableParams, boolean hideNonSavableValues, boolean includeParamDesc)
	{
		StringBuffer strBuff = new StringBuffer() ;
		ParamEntry entry = null ;
		Set paramSet = this.userParams.entrySet();
		String paramDesc = "" ;
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry)itr.next();
			entry = (ParamEntry)mapEntry.getValue() ;
			if (!includeNonSavableParams && !entry.isSavable())
			{
				entry=null;
				continue;
			}
			if (includeParamDesc)
				paramDesc = entry.paramDesc() ;
			
			// paramDesc stays empty when descriptions are not wanted; when they are, it holds only
			// the part before '#', without the prompt.
			if (paramDesc.length() > 0)
				strBuff.append(INI_FILE_COMMENT_TAG).append(" ").append(paramDesc).append(NEWLINE) ;
			strBuff.append(entry.toString(hideNonSavableValues, 0, false)).append(NEWLINE);
			if (paramDesc.length() > 0)
				strBuff.append(NEWLINE) ;
		}

		return strBuff.toString();
	}
	
	public String toString()
	{
		return toString(false, 0);
	}
	
	/**
	 * Rebuild the parameter command line.
	 * 
	 * @param hideUnsavableParamValues Whether not to show the value(s) for the parameters that are not savable.
	 * @return The parameter command line.
	 */
	public String rebuildCmdLine(boolean hideUnsavableParamValues)
	{
		// Produces text such as "-port 8080 -verbose", in HashMap order. Values of unsavable
		// parameters become "********" when hiding is asked for, and a flag has no values, so only
		// its key is written.
		StringBuffer strBuff = new StringBuffer() ;
		ParamEntry entry = null ;
		String paramKey = null ;
		String paramValues = null ;
		Set paramSet = this.userParams.entrySet();
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry)itr.next();
			entry = (ParamEntry)mapEntry.getValue() ;
			paramKey = entry.paramKey() ;
			paramValues = entry.valuesToString(hideUnsavableParamValues) ;
			strBuff.append(CMD_PARAM_KEY_TAG).append(paramKey).append(" ");
			if (paramValues.length() > 0)
				strBuff.append(paramValues).append(" ");
		}

		return strBuff.toString().trim();
	}
	
	public void saveParamsToIniFile(String iniFileName, String headerComment) throws IllegalArgumentException, IllegalStateException, IOException
	{
		if (iniFileName==null || iniFileName.trim().length()==0)
			throw new IllegalArgumentException("iniFileName is empty.");
		if (this.isInUndoMode)
			throw new IllegalStateException("Cannot save the object during undo mode.");
		// The file is created or truncated before anything is written.
		FileWriter file = new FileWriter(iniFileName) ;
		try {
			StringBuffer fileStr = new StringBuffer() ;
			if (headerComment != null && headerComment.length()>0)
			{
				fileStr.append(headerComment);
				// Only the start of the header gets "# ", so a multi-line header needs its own '#'
				// on later lines to be read back as comments.
				if (!headerComment.startsWith(INI_FILE_COMMENT_TAG))
					fileStr.insert(0, INI_FILE_COMMENT_TAG +" ");
				fileStr.append(NEWLINE).append(NEWLINE);
			}
			Set paramSet = this.sysParams.entrySet();
			String sysParamKey = "";
			String sysParamValue = "";
			int sysParamCount = 0;
			Iterator itr = paramSet.iterator();
			while (itr.hasNext()) {
				Map.Entry mapEntry = (Map.Entry) itr.next();
				sysParamKey = (String)mapEntry.getKey();
				sysParamValue = (String)mapEntry.getValue();
				// The loader splits at the first space and trims, so the two spaces read back the
				// same as one.
				fileStr.append(SYS_PARAM_KEY_TAG).append(sysParamKey).append("  ").append(sysParamValue).append(NEWLINE);
				sysParamCount++;
			}
			if (sysParamCount > 0)
				fileStr.append(NEWLINE);
			fileStr.append(getIniFormatString(false, true, true));
			file.write(fileStr.toString());
		} finally {
			file.close();
		}
	}
	
	/**
	 * Only checks the value count. The entry's key must already be declared, which the
	 * ParamEntry(String) constructor ensures, and the new entry replaces any earlier one for the
	 * key.
	 */
	public void inputUserParam(ParamEntry entry) throws IllegalArgumentException
	{
		if (entry==null)
			throw new IllegalArgumentException("The entry to input is null.");
		String paramKey = entry.paramKey();
		if (!entry.requiredValueSatisfied())
		{
			throw new IllegalArgumentException("Not enough value(s) for parameter '" + paramKey
					+ "'. It requires " + entry.requiredValueNum() + " value(s), but only " + entry.getActualValueNum() + " value(s) are provided.");
		}
		ParamEntry previousEntry = null;
		previousEntry = (ParamEntry)this.userParams.remove(paramKey);
		this.userParams.put(paramKey, entry) ;
		
		// Only the first change of a key in an undo window is recorded, so undoAllInput returns to
		// the state at setUndoPoint however often the key changed. A key that was absent gets a
		// shadow record so that undo removes it; otherwise the replaced entry itself is kept.
		if (isInUndoMode && !isParamUndoAvailable(paramKey))
		{ // this parameter has not been backed up for undo
			if (undoEntryList == null)
				undoEntryList = new LinkedList();
			if (previousEntry == null)
		        undoEntryList.add(entry.createUndoShadowEntryForNewInput());
			else
				undoEntryList.add(previousEntry);
		}
	}

	/**
	 * Throws for an undeclared key. A declared key that is not supplied is left alone and nothing
	 * is recorded.
	 */
	public void removeUserParam(String paramKey) throws IllegalArgumentException
	{
		ParamEntry entry = null;
		if (!isParamKeyAcceptable(paramKey))
			throw new IllegalArgumentException("Unrecognized parameter: " + paramKey + ".");
		entry = (ParamEntry)this.userParams.remove(paramKey);
		if (entry == null)
			return;
		
		if (isInUndoMode && !isParamUndoAvailable(paramKey))
		{ // this parameter has not been backed up for undo
			if (undoEntryList == null)
				undoEntryList = new LinkedList();
			// The removed entry is kept so that undo puts it back.
			undoEntryList.add(entry);
		}
	}
	
	public void removeUserParam(String[] paramKeyArray) throws IllegalArgumentException
	{
		String paramKey = null;
		for (int i=0; i<paramKeyArray.length; i++)
		{
			paramKey = paramKeyArray[i];
			removeUserParam(paramKey);
		}
	}
	
	/**
	 * Throws for the first required parameter that is absent, checking templates in HashMap order.
	 */
	public void validateRequiredParams() throws IllegalArgumentException
	{
		validateRequiredParams(null);
	}
	
	/**
	 * Validate the required parameters.
	 * 
	 * @param excludedParamList The list of parameters to ignore.
	 * @throws IllegalArgumentException A required parameter is missing.
	 */
	public void validateRequiredParams(String[] excludedParamList) throws IllegalArgumentException
	{
		// Required here means the parameter itself must be present, which is separate from the
		// required value count that each parameter checks on input.
		ParamEntry entry = null;
		Set paramSet = acceptableParams.entrySet();
		String paramKey = null;
		Iterator itr = paramSet.iterator();
		while (itr.hasNext()) {
			Map.Entry mapEntry = (Map.Entry)itr.next();
			entry = (ParamEntry)mapEntry.getValue();
			if (entry.isRequired()) {
				paramKey = entry.paramKey();
				if (excludedParamList != null && excludedParamList.length > 0) {
					boolean toExclude = false;
					for (int i=0; i<excludedParamList.length; i++) {
						// Exclusion names must match the bare key exactly, without a dash.
						if (paramKey.equals(excludedParamList[i])) {
							toExclude = true;
							break;
						}
					}
					if (toExclude) {
						continue;
					}
				}

				if (!this.isParamKeyPresent(paramKey)) {
					throw new IllegalArgumentException("Required parameter '" + paramKey + "' is missing.");
				}
			}
		}
	}
	
	public int getUserParamCount()
	{
		return this.userParams.size();
	}
	
	/**
	 * Builds help for every declared parameter in HashMap order, each block followed by an extra
	 * line break.
	 */
	public String generateParamHelp()
	{
		Set paramKeySet = acceptableParams.keySet();
		String paramKey = null;
		StringBuffer strBuff = new StringBuffer() ;
		Iterator itr = paramKeySet.iterator();
		while (itr.hasNext())
		{
			paramKey = (String)itr.next() ;
			strBuff.append(getHelpForParam(paramKey)).append(NEWLINE) ;
		}
		
		return strBuff.toString() ;
	}
	
	/**
	 * Keys must be declared, since getHelpForParam throws for an unknown one.
	 */
	public String generateParamHelp(String[] paramKeyArray)
	{
		if (paramKeyArray==null || paramKeyArray.length==0)
			return "" ;
		Set paramKeySet = acceptableParams.keySet();
		String paramKey = null;
		StringBuffer strBuff = new StringBuffer() ;
		for (int i=0; i<paramKeyArray.length; i++)
		{
			paramKey = paramKeyArray[i] ;
			strBuff.append(getHelpForParam(paramKey)).append(NEWLINE) ;
		}
		
		return strBuff.toString() ;
	}
	
	public final static String promptInput(String messageStr) throws IOException
	{
		// One reader serves every prompt, so lines it has read ahead stay for the next prompts.
		if (commandlineReader == null)
			commandlineReader = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(messageStr) ;
        
        String responseStr = null ;
        try {
			// An IOException while reading is treated like the end of input and gives null.
			responseStr = commandlineReader.readLine() ;
		} catch (IOException e) {
		}
		// Null means no more input; the prompt methods treat it like an empty answer.
		if (responseStr != null)
			responseStr = responseStr.trim();
        
		return responseStr;
	}
	
	/*Prompt Input Methods Start*/
	public final static int promptInputForInt(
			String messageStr, 
			int defaultValue, 
			boolean repeatForEmptyInput, 
			boolean repeatForInvalidInput) throws IOException, IllegalArgumentException
	{
		// The default shows in brackets, as in "Count [5] : ". An empty answer or the end of input
		// returns it, and an answer that is not an int either asks again or throws.
		String inputStr = null;
		int returnValue = defaultValue;
		while (true) {
			inputStr = promptInput(messageStr + " [" + defaultValue + "] : ");
			if (inputStr == null || inputStr.trim().length() == 0) {
				returnValue = defaultValue;
				break;
			}

			try {
				returnValue = Integer.parseInt(inputStr);
				break;
			}
			catch (NumberFormatException e) {
				if (repeatForInvalidInput) {
					continue;
				}
				else {
					throw new IllegalArgumentException("The input is not a valid integer value: " + inputStr);
				}
			}
		}
		return returnValue;
	}

	public final static double promptInputForDouble(
			String messageStr, 
			double defaultValue, 
			boolean repeatForInvalidInput) throws IOException, IllegalArgumentException
	{
		// Works like promptInputForInt but parses with Double.parseDouble, so text such as "1e3"
		// or "NaN" is accepted.
		String inputStr = null;
		double returnValue = defaultValue;
		while (true) {
			inputStr = promptInput(messageStr + " [" + defaultValue + "] : ");
			if (inputStr == null || inputStr.trim().length() == 0) {
				returnValue = defaultValue;
				break;
			}

			try {
				returnValue = Double.parseDouble(inputStr);
				break;
			}
			catch (NumberFormatException e) {
				if (repeatForInvalidInput) {
					continue;
				}
				else {
					throw new IllegalArgumentException("The input is not a valid double value: " + inputStr);
				}
			}
		}
		return returnValue;
	}

	public final static boolean promptInputForBoolean(
			String messageStr, 
			boolean defaultValue, 
			boolean repeatForInvalidInput) throws IOException, IllegalArgumentException
	{
		// Only Y, YES, N and NO in any case count as answers; an empty answer or the end of input
		// returns the default, shown as [Y] or [N].
		String inputStr = null;
		boolean returnValue = defaultValue;
		while (true) {
			inputStr = promptInput(messageStr + (defaultValue ? " [Y] : " : " [N] : "));
			if (inputStr == null || inputStr.trim().length() == 0) {
				returnValue = defaultValue;
				break;
			}
			else {
				inputStr = inputStr.trim();
				if (inputStr.equalsIgnoreCase("Y") || inputStr.equalsIgnoreCase("YES")) {
					returnValue = true;
					break;
				}
				else if (inputStr.equalsIgnoreCase("N") || inputStr.equalsIgnoreCase("NO")) {
					returnValue = false;
					break;
				}
				else
				{
					if (repeatForInvalidInput) {
						continue;
					}
					else {
						throw new IllegalArgumentException("The input is not valid: " + inputStr + ". The valid input includes Y, YES, N, NO (case insensitive).");
					}
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Prompt the value(s) for parameter.
	 * 
	 * @param paramKey the parameter key.
	 * @param message Message to prompt. If null, use parameter description.
	 * @param repeatForInvalidInput To repeat the prompt on invalid input.
	 * @throws IllegalArgumentException Invalid input.
	 * @throws Exception Exception occurred during prompt input or input validation.
	 */
	public void promptInputForParam(
			String paramKey, 
			String message, 
			boolean repeatForInvalidInput, 
			boolean useExistingValue, 
			boolean useParamDefaultValue
	)throws IllegalArgumentException, Exception
	{
		// Prompts until one valid answer is stored. For a flag, Y or YES stores it and N or NO
		// removes it; otherwise the answer is split on whitespace into values. The text in
		// brackets is what an empty answer uses.
		if (paramKey == null || paramKey.length() ==0) {
			throw new Exception("Must provide paramKey for paramter prompt input.");
		}
		if (!isParamKeyAcceptable(paramKey)) {
			throw new Exception("The parameter " + paramKey + " is not acceptable.");
		}

		String msgToPrompt = message;
		String valueToShow = null;
		boolean boolParam = isBoolParam(paramKey);
		boolean inputSatisified = false;
		String inputValues = null;
		if (msgToPrompt == null || msgToPrompt.length() == 0) {
			// Uses the prompt part after '#' of the description; when there is none, a fixed
			// question built from the key is used.
			msgToPrompt = getParamDesc(paramKey, true);
			if (msgToPrompt == null || msgToPrompt.length() == 0) {
				if (boolParam) {
					msgToPrompt = "Do you need " + paramKey + "? (Y/N)";
				}
				else {
					msgToPrompt = "Please input " + paramKey;
				}
			}
		}
		valueToShow = null;
		// A flag shows N, or Y when useExistingValue is set and the flag is present.
		if (boolParam) {
			valueToShow = "N";
			if (useExistingValue) {
				if (isParamKeyPresent(paramKey)) {
					valueToShow = "Y";
				}
			}
		}
		else {
			if (useExistingValue) {
				ParamEntry existingEntry = getParamEntry(paramKey);
				if (existingEntry != null) {
					if (existingEntry.getActualValueNum() > 0) {
						// valuesToString() shows the values of an unsavable parameter as
						// "********".
						valueToShow = existingEntry.valuesToString();
					}
				}
			}
			if (valueToShow == null || valueToShow.length()==0) {
				if (useParamDefaultValue) {
					// Falls back to the defaults line, which marks missing values with <?> or [?].
					valueToShow = getParamDefaultValuesString(paramKey, null);
				}
			}
		}
		if (valueToShow != null && valueToShow.length()>0) {
			msgToPrompt += " [" + valueToShow + "]";
		}
		msgToPrompt += " : ";

		String additionalInputMessage = "";
		// additionalInputMessage carries the reason for the last rejection into the next prompt.
		while (!inputSatisified) {
			inputValues = promptInput(additionalInputMessage + msgToPrompt);
			// At the end of the input no other answer can come, so an unacceptable one is not asked
			// for again.
			if (inputValues == null)
				repeatForInvalidInput = false;
			if (inputValues == null || inputValues.trim().length()==0) {
				// An empty answer takes the shown value, so accepting the bracketed value needs
				// only Enter.
				inputValues = valueToShow;
			}
			if (inputValues == null || inputValues.trim().length()==0) {
				if (repeatForInvalidInput) {
					additionalInputMessage = "Empty input is not acceptable for this paramter." + NEWLINE ;
					continue;
				}
				else {
					throw new IllegalArgumentException("Empty input is not acceptable for paramter " + paramKey);
				}
			}
			
			inputValues = inputValues.trim();
			ParamEntry entry;
			if (boolParam) {
				// Flags are checked against N, NO, Y and YES, ignoring case.
				if (!isParamValueAcceptable(paramKey, 1, inputValues, false)) {
					if (repeatForInvalidInput) {
						additionalInputMessage = "The input '" + inputValues + "' is not acceptable for this paramter." + NEWLINE ;
						continue;
					}
					else {
						throw new IllegalArgumentException("The input '" + inputValues + "' is not acceptable for paramter " + paramKey);
					}
				}
				if (inputValues.toUpperCase().startsWith("Y"))
				{
					entry = new ParamEntry(paramKey);
					inputUserParam(entry);
				}
				else
				{
					// Answering N removes the flag, which changes nothing when it was absent.
					removeUserParam(paramKey);
				}
				inputSatisified = true;
			}
			else
			{
				// A fresh entry per attempt keeps values from a rejected answer out of the next
				// one.
				entry = new ParamEntry(paramKey);
				try {
					entry.addValueArrayInString(inputValues);
					// inputUserParam records an undo only if an undo window is already open; this
					// method does not open one.
					inputUserParam(entry);
					inputSatisified = true;
				} catch (IllegalArgumentException e) {
					if (repeatForInvalidInput) {
						additionalInputMessage = "The input '" + inputValues + "' is not acceptable for this paramter." + NEWLINE ;
						continue;
					}
					else {
						throw e;
					}
				}
			}
		}
	}

	/**
	 * Prompts in array order. A failure stops at that key and keeps the values already stored for
	 * earlier keys.
	 */
	public void promptInputForParams(
			String[] paramKeyArray, 
			boolean repeatForInvalidInput, 
			boolean useExistingValue,
			boolean useDefaultValue
			) throws IllegalArgumentException, Exception
	{
		String paramKey = null;
		for (int i=0; i<paramKeyArray.length; i++) {
			paramKey = paramKeyArray[i];
			promptInputForParam(paramKey, null, repeatForInvalidInput, useExistingValue, useDefaultValue);
		}
	}
	/*Prompt Input Methods End*/

	/*File Methods Start*/
	public static boolean fileExits(String filePathName)
	{
		File file = new File(filePathName);
		return file.isFile();
	}
	
	public static boolean dirExits(String dirPathName)
	{
		File file = new File(dirPathName);
		return file.isDirectory();
	}
	/*File Methods End*/
	
	/*Object Saving and Loading Start*/
	public static void saveObjectToFile(Params paramsObj, String fileName) throws IllegalArgumentException, IllegalStateException, IOException
	{
		// Unsavable parameters are taken out of userParams while the object is written and put
		// back in the finally block, so they never reach the file, even when writing fails.
		if (paramsObj == null)
			throw new IllegalArgumentException("paramsObj is null.");
		if (fileName==null || fileName.trim().length()==0)
			throw new IllegalArgumentException("iniFileName is empty.");
		
		// Undo mode must be off here; the undo list and the mode flag are transient and not
		// written.
		if (paramsObj.isInUndoMode())
			throw new IllegalStateException("Cannot save the object during in mode.");
		
		FileOutputStream fos = null;
		ObjectOutputStream out = null ;
		ArrayList nonSavableParams = new ArrayList();
		ParamEntry entry = null;
		Set paramSet = paramsObj.userParams.entrySet();
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry)itr.next();
			entry = (ParamEntry)mapEntry.getValue() ;
	        if (!entry.isSavable())
	        {
	        	nonSavableParams.add(entry);
	        	itr.remove();
	        }
		}
		
		try {
			fos = new FileOutputStream(fileName);
			out = new ObjectOutputStream(fos);
			// Writes the whole object, including sysParams and acceptableParams; transient fields
			// such as the undo state and the ini error list are left out.
			out.writeObject(paramsObj);
		}
		finally {
			if (out != null)
				try { out.close(); } catch (Exception e) {};
			if (fos != null)
				try { fos.close(); } catch (Exception e) {};
			
			for (int i=0; i<nonSavableParams.size(); i++)
			{
				entry = (ParamEntry)nonSavableParams.get(i);
				paramsObj.userParams.put(entry.paramKey(), entry);
			}
		}
	}
	
    public void saveObjectToFile(String fileName) throws IllegalArgumentException, IllegalStateException, IOException
    {
    	saveObjectToFile(this, fileName);
    }

	public static Params loadObjectFromFile(String fileName) throws IOException, ClassNotFoundException
	{
		FileInputStream fis = null;
		ObjectInputStream oin = null;
		Params returnObject = null;
		
	    try {
	      fis = new FileInputStream(fileName);
	      oin = new ObjectInputStream(fis);
	      // The filter is set before readObject, so a class outside the allowed patterns stops the
	      // read with an exception instead of being created.
	      oin.setObjectInputFilter(ObjectInputFilter.Config.createFilter(OBJECT_FILE_CLASS_PATTERN));
	      // A file whose top object is not a Params fails with ClassCastException.
	      returnObject = (Params) oin.readObject();  
	    }
		finally {
			if (oin != null)
				try { oin.close(); } catch (Exception e) {};
			if (fis != null)
				try { fis.close(); } catch (Exception e) {};
		}
		
	    if (returnObject != null)
	    	returnObject.commitInput();
	    
	    return returnObject;
	}
	
	/**
	 * Loads a separate object and merges it in. Only user parameters declared here are taken, and
	 * matching public fields are copied as mergeUserParamsAndFields does.
	 */
	public void loadObjectFromFile(String fileName, boolean overwriteExistingUserParams) throws IOException, ClassNotFoundException, IllegalAccessException
	{
		Params params = Params.loadObjectFromFile(fileName) ;
		this.mergeUserParamsAndFields(params, overwriteExistingUserParams) ;
		params = null;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// The transient message list is not in the stream, so a loaded object starts with an empty one.
		lastIniFileErrorMsg = new ArrayList();
	}
	
	/**
	 * Deep clone an object.
	 * 
	 * @param obj The object to clone.
	 * @return The result object.
	 * @throws IllegalArgumentException Error cloning.
	 * @throws SecurityException Error cloning.
	 * @throws InstantiationException Error cloning.
	 * @throws IllegalAccessException Error cloning.
	 * @throws InvocationTargetException Error cloning.
	 * @throws NoSuchMethodException Error cloning.
	 */
	@SuppressWarnings("unchecked")
	private static Object deepClone(Object obj) throws IllegalArgumentException, 
		InstantiationException, 
		IllegalAccessException, 
		InvocationTargetException, 
		SecurityException, 
		NoSuchMethodException
	{
		// Copies an object according to its kind. Null stays null, arrays are rebuilt element by
		// element, and boxed numbers, characters and booleans get new boxes. Collections and maps
		// need a public no-arg constructor and get deep-copied contents. Other objects are copied
		// through a public clone, then a public copy constructor, then a public no-arg constructor
		// plus their public non-static, non-final fields, tried in that order.
		Object newObj = null ;
		if (obj == null) {
			newObj = null ;
		}
		else if (obj.getClass().isPrimitive()) {
			newObj = obj ;
		}
		else if (obj.getClass().isArray()) { // is array
			int arrayLen = Array.getLength(obj) ;
			Class elementClass = obj.getClass().getComponentType() ;
			Object origValue = null ;
			Object newValue = null ;
			// The new array has the same component type, so a String[] stays a String[].
			newObj = Array.newInstance(elementClass, arrayLen) ;
			for (int arrayIdx=0; arrayIdx<arrayLen; arrayIdx++)
			{
				origValue = Array.get(obj, arrayIdx) ;
				newValue = deepClone(origValue) ;
				Array.set(newObj, arrayIdx, newValue) ;
			}
		}
		else if (obj.getClass().equals(Short.class)) {
			newObj = new Short(((Short)obj).shortValue()) ;
		}
		else if (obj.getClass().equals(Character.class)) {
			newObj = new Character(((Character)obj).charValue()) ;
		}
		else if (obj.getClass().equals(Integer.class)) {
			newObj = new Integer(((Integer)obj).intValue()) ;
		}
		else if (obj.getClass().equals(Double.class)) {
			newObj = new Double(((Double)obj).doubleValue()) ;
		}
		else if (obj.getClass().equals(Float.class)) {
			newObj = new Float(((Float)obj).floatValue()) ;
		}
		else if (obj.getClass().equals(Long.class)) {
			newObj = new Long(((Long)obj).longValue()) ;
		}
		else if (obj.getClass().equals(Boolean.class)) {
			newObj = new Boolean(((Boolean)obj).booleanValue()) ;
		}
		else if (obj.getClass().equals(Byte.class)) {
			newObj = new Byte(((Byte)obj).byteValue()) ;
		}
		else if (obj instanceof Collection) {
			Constructor ct = null;
			try {
				// getConstructor finds only public constructors, and any failure to create the
				// container becomes NoSuchMethodException.
				ct = obj.getClass().getConstructor((Class[])null);
				newObj = ct.newInstance((Object[])null);
			} catch (Throwable e) {
				throw new NoSuchMethodException("No-arg constructor is inaccessable for class " 
						+ obj.getClass().getName() + "." ) ;
			}
			Object element = null ;
			Object newElement = null ;
			Iterator itr = ((Collection)obj).iterator() ;
			while (itr.hasNext()) {
				element = itr.next() ;
				newElement = deepClone(element) ;
				((Collection)newObj).add(newElement) ;
			}
		}
		else if (obj instanceof Map) {
			Constructor ct = null;
			try {
				ct = obj.getClass().getConstructor((Class[])null);
				newObj = ct.newInstance((Object[])null);
			} catch (Throwable e) {
				throw new NoSuchMethodException("No-arg constructor is inaccessable for class " 
						+ obj.getClass().getName() + "." ) ;
			}
			Map.Entry mapEntry = null ;
			Object key = null ;
			Object value = null ;
			Object newKey = null ;
			Object newValue = null ;
			Map map = (Map)obj ;
			Set entrySet = map.entrySet() ;
			Iterator itr = entrySet.iterator() ;
			while (itr.hasNext())
			{
				mapEntry = (Map.Entry)itr.next() ;
				key = mapEntry.getKey() ;
				value = mapEntry.getValue() ;
				newKey = deepClone(key) ;
				newValue = deepClone(value) ;
				((Map)newObj).put(newKey, newValue);
			}
		}
		else { //other object types
			// Only interfaces the class itself lists are checked, so Cloneable inherited from a
			// superclass does not trigger the clone call.
			Class[] interfaceList = obj.getClass().getInterfaces() ;
			newObj = null ;
			if (interfaceList != null && interfaceList.length > 0)
			{
				for (int i=0; i<interfaceList.length ; i++)
				{
					// A Params is left to the copy below, as its clone() is built on this method.
					if (interfaceList[i].equals(Cloneable.class) && !(obj instanceof Params))
						newObj = obj.getClass().getMethod("clone").invoke(obj) ;
				}
			}
			if (newObj==null)
			{
				Constructor ct = null;
				try {
					// A String reaches this step, because String does not list Cloneable, and it
					// is copied through its public String(String) constructor.
					ct = obj.getClass().getConstructor(new Class[] {obj.getClass()});
				} catch (SecurityException e) {
					ct = null;
				} catch (NoSuchMethodException e) {
					ct = null;
				}
				if (ct != null) {
					//Create a new object with the copy constructor if possible
					newObj = ct.newInstance(new Object[] {obj});
				}
			}
			if (newObj==null) //copy attributes
			{
				// getFields lists public fields only, including inherited ones; static and final
				// fields are skipped.
				Field[] fieldArray = obj.getClass().getFields();
				Field field = null ;
				String fieldName = null;
				Object fieldValue = null;
				String fieldClassName = null;
				int fieldModifiers = -1;
				Constructor ct = null;
				try {
					ct = obj.getClass().getConstructor((Class[])null);
					newObj = ct.newInstance((Object[])null);
				} catch (Throwable e) {
					throw new NoSuchMethodException("Both the copy constructor and the No-arg constructor are inaccessable for class " 
							+ obj.getClass().getName() + "." ) ;
				}
				Field[] newFieldArray = newObj.getClass().getFields();
				Field newField = null ;
				String newFieldName = null;
				Object newFieldValue = null;
				String newFieldClassName = null;
				int newFieldModifiers = -1;
				boolean foundMatchingField = false;
				for (int i=0; i<fieldArray.length; i++)
				{
					field = fieldArray[i];
					fieldName = field.getName();
					fieldClassName = field.getDeclaringClass().getName();
					fieldModifiers = field.getModifiers();
					if (Modifier.isStatic(fieldModifiers) || Modifier.isFinal(fieldModifiers))
						continue;
					foundMatchingField = false;
					for (int j=0; j<newFieldArray.length; j++) {
						newField = newFieldArray[j];
						newFieldName = newField.getName();
						newFieldClassName = newField.getDeclaringClass().getName();
						// Fields are matched by name and declaring class, so a subclass field that
						// hides a superclass field is matched only with its own declaration.
						if (newFieldName.equals(fieldName) &&
							newFieldClassName.equals(fieldClassName))
						{
							newFieldModifiers = newField.getModifiers();
							if (Modifier.isStatic(newFieldModifiers)
									|| Modifier.isFinal(newFieldModifiers))
								break;
							foundMatchingField = true;
							break;
						}
					}
					if (!foundMatchingField)
						continue;
					fieldValue = field.get(obj);
					newFieldValue = deepClone(fieldValue);
					// Each field value is itself deep-copied before it is set on the new object.
					newField.set(newObj, newFieldValue);
				}
			}
		}
		
		return newObj ;
	}
	
	@SuppressWarnings("unused")
	public void mergeUserParamsAndFields(Params theOther, boolean overwriteExistingUserParams) throws IllegalAccessException, IllegalStateException
	{
		// A null source is ignored, and a source in undo mode is refused.
		if (theOther == null)
			return;
		if (theOther.isInUndoMode())
			throw new IllegalStateException("Cannot merge a parameter object in undo mode.");
		
		// Any open undo window here is committed first. Because inputUserParam then records
		// nothing, the merge itself cannot be undone.
		this.commitInput(); 
		
		ParamEntry entry = null;
		ParamEntry newEntry = null;
		Set paramSet = theOther.userParams.entrySet();
		String paramKey = null;
		Iterator itr = paramSet.iterator();
		while (itr.hasNext())
		{
			newEntry = null;
			entry = null;
			Map.Entry mapEntry = (Map.Entry)itr.next();
			entry = (ParamEntry)mapEntry.getValue() ;
			paramKey = entry.paramKey() ;
			// A user parameter is taken only when this object declares the key, and an existing
			// one is replaced only when overwriting is asked for. The copy is bound to this object
			// and must pass the required-value check in inputUserParam.
			if ((overwriteExistingUserParams || !this.isParamKeyPresent(paramKey)) 
				&& this.isParamAcceptable(paramKey)) {
				newEntry = new ParamEntry(entry) ;
			}
			if (newEntry != null)
				inputUserParam(newEntry);
			entry = null;
		}
		
		// Next, public, non-static, non-final fields that both objects share by name and declaring
		// class are deep-copied from the other object. Params itself has only static public
		// fields, so this affects subclasses that declare public fields.
		Field[] fieldArray = theOther.getClass().getFields();
		Field field = null ;
		String fieldName = null;
		Object fieldValue = null;
		String fieldClassName = null;
		int fieldModifiers = -1;
		Field[] myFieldArray = this.getClass().getFields();
		Field myField = null ;
		String myFieldName = null;
		Object myFieldValue = null;
		String myFieldClassName = null;
		int myFieldModifiers = -1;
		boolean foundMatchingField = false;
		for (int i=0; i<fieldArray.length; i++)
		{
			field = fieldArray[i];
			fieldName = field.getName();
			fieldClassName = field.getDeclaringClass().getName();
			fieldModifiers = field.getModifiers();
			if (Modifier.isStatic(fieldModifiers) || Modifier.isFinal(fieldModifiers))
				continue;
			foundMatchingField = false;
			for (int j=0; j<myFieldArray.length; j++) {
				myField = myFieldArray[j];
				myFieldName = myField.getName();
				myFieldClassName = myField.getDeclaringClass().getName();
				if (myFieldName.equals(fieldName) &&
						myFieldClassName.equals(fieldClassName))
				{
					myFieldModifiers = myField.getModifiers();
					if (Modifier.isStatic(myFieldModifiers) 
							|| Modifier.isFinal(myFieldModifiers))
						break;
					foundMatchingField = true;
					break;
				}
			}
			if (!foundMatchingField)
				continue;
			
			try {
				fieldValue = field.get(theOther);
			}
			catch (IllegalArgumentException e) {
				// A value that cannot be read or copied is skipped rather than stopping the merge;
				// only access failures are rethrown.
				continue;
			}
			catch (IllegalAccessException e) {
				throw new IllegalAccessException("Failed to retrieve value from " + field.getDeclaringClass().getName() + "." + field.getName()
						+ ". Please ensure both the class and the field are public.");
			}
			try {
				myFieldValue = deepClone(fieldValue);
			} catch (IllegalArgumentException e) {
				continue;
			} catch (SecurityException e) {
				continue;
			} catch (InstantiationException e) {
				continue;
			} catch (IllegalAccessException e) {
				continue;
			} catch (InvocationTargetException e) {
				continue;
			} catch (NoSuchMethodException e) {
				continue;
			}
			try {
				myField.set(this, myFieldValue);
			}
			catch (IllegalArgumentException e) {
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalAccessException("Failed to set value to " + field.getDeclaringClass().getName() 
						+ "." + field.getName() + " of \"this\". Please ensure both the class and the field are public.");
			}
		}
	}
	/*Object Saving and Loading End*/
	
	public boolean isInUndoMode()
	{
		return this.isInUndoMode;
	}
	
	/**
	 * Opening a window while one is open commits the earlier one, so its records can no longer be
	 * undone.
	 */
	public void setUndoPoint()
	{
		if (isInUndoMode)
            commitInput();
		this.isInUndoMode = true;
	}
	
	/**
	 * Keeps all changes and drops the records; does nothing outside undo mode.
	 */
	public void commitInput()
	{
		if (!isInUndoMode)
            return;
		this.undoEntryList = null;
		this.isInUndoMode = false;
	}
	
	/**
	 * Walks the records and reverses each one: a shadow record removes the key that was new, and a
	 * saved entry is put back under its key. For example, with port=80 supplied, setUndoPoint
	 * followed by port=90, port=100 and a new host entry leaves two records, and undo restores
	 * port=80 and removes host. Undo mode ends either way.
	 */
	public void undoAllInput()
	{
		if (!isInUndoMode)
            return;
		ParamEntry entry = null;
        String curEntryParamKey = null;
        if (undoEntryList != null && !undoEntryList.isEmpty())
        {
        	Iterator itr = undoEntryList.iterator();
            while (itr.hasNext())
            {
            	entry = (ParamEntry)itr.next();
                // Slot 0 of a record holds the real key, even for a shadow record whose _paramKey
                // is the marker.
                curEntryParamKey = entry.getValue(0);
                if (entry.isUndoShadowEntry())
                {
                    if (entry.paramKey().equals(ParamEntry.KEY_FOR_UNDO_NEW_INPUT_PARAM))
                    {
                	    userParams.remove(curEntryParamKey);
                    }
                }
                else
                {
                	userParams.put(curEntryParamKey, entry);
                }
                entry = null;
            }
        }
        this.undoEntryList = null;
		this.isInUndoMode = false;
	}
	
	/**
	 * Undo the input of a parameter.
	 * 
	 * @param paramKey The parameter key of the parameter to undo. 
	 */
	public void undoInput(String paramKey)
	{
		// Reverses and discards the record for one key only, leaving the window open for other
		// keys; nothing happens when the key has no record.
		if (!isInUndoMode || this.undoEntryList == null || this.undoEntryList.isEmpty())
            return;

		ParamEntry entry = null;
        String curEntryParamKey = null;
        
    	Iterator itr = undoEntryList.iterator();
        while (itr.hasNext())
        {
        	entry = (ParamEntry)itr.next();
            curEntryParamKey = entry.getValue(0);
            if (!curEntryParamKey.equals(paramKey))
            	continue;
        	
            if (entry.isUndoShadowEntry())
            {
                if (entry.paramKey().equals(ParamEntry.KEY_FOR_UNDO_NEW_INPUT_PARAM))
                {
            	    userParams.remove(curEntryParamKey);
                }
            }
            else
            {
        	    userParams.put(curEntryParamKey, entry);
            }
            entry = null;
            itr.remove() ;
            break;
        }
	}
	
	/**
	 * Returns the keys with a record in the open window, in the order they were first changed, or
	 * null when there is none.
	 */
	public String[] listUndoParamKeys()
	{
		if (!isInUndoMode || this.undoEntryList == null || this.undoEntryList.isEmpty())
            return null;
		String[] keyList = new String[this.undoEntryList.size()];
		int i=0;
		ParamEntry entry = null;
    	Iterator itr = undoEntryList.iterator();
        while (itr.hasNext())
        {
        	entry = (ParamEntry)itr.next();
        	keyList[i] = entry.getValue(0);
        	i++;
        }
		
		return keyList;
	}
	
	/**
	 * Matches on slot 0, so a shadow record counts for its real key.
	 */
	public boolean isParamUndoAvailable(String paramKey)
	{
		if (!isInUndoMode || this.undoEntryList == null || this.undoEntryList.isEmpty())
			return false;
		ParamEntry entry = null;
    	Iterator itr = undoEntryList.iterator();
        while (itr.hasNext())
        {
        	entry = (ParamEntry)itr.next();
        	if (paramKey.equals(entry.getValue(0)))
        		return true;
        }
        return false;
	}
	
	/**
	 * Holds one parameter: slot 0 of valueArray is its key and slots 1 to _actualValueNum are its
	 * values. Template entries in acceptableParams hold default strings in those slots, while
	 * entries in userParams hold supplied values. As an inner class, each entry checks values,
	 * names and defaults through the Params object that created it.
	 */
	public final class ParamEntry implements Serializable, Cloneable {
		private static final long serialVersionUID = 1L;
	    private String _paramKey = null ; // the first array element in valueArray
	    private boolean _isRequired = true ;
	    private boolean _isSavable = true ;
	    private int _requiredValueNum = 0 ;
	    private int _maxOptionalValueNum = 0 ;
	    private int _actualValueNum = 0 ;
	    private String[] valueArray = null ;
	    private String _paramDesc = null ;
	    
	    /**
	     * Passing this key to the String constructor yields a blank entry, which
	     * addAcceptableParam fills by hand.
	     */
	    private final static String KEY_FOR_BUILDING_ACCEPTABLE_PARAM = "__KEY_FOR_BUILDING_ACCEPTABLE_PARAM__" ;
	    /**
	     * Marks a shadow record for a key that had no entry before the change.
	     */
	    private final static String KEY_FOR_UNDO_NEW_INPUT_PARAM = "__KEY_FOR_UNDO_NEW_INPUT_PARAM__" ;
	    /**
	     * Shown in place of each value of an unsavable parameter when values are hidden.
	     */
	    private final static String HIDDEN_VALUE = "********" ;
	    
	    @SuppressWarnings("unused")
		protected ParamEntry()
	    {
	    }
	    
	    /**
	     * Copy constructor.
	     * 
	     * @param theOtherEntry The entry to copy from.
	     */
	    public ParamEntry(ParamEntry theOtherEntry)
	    {
	    	// Copies settings and builds a new value array, so adding values to the copy leaves
	    	// the original's slots unchanged.
	    	_paramKey = theOtherEntry._paramKey;
	    	_isRequired = theOtherEntry._isRequired;
	    	_isSavable = theOtherEntry._isSavable;
	    	_requiredValueNum = theOtherEntry._requiredValueNum;
	    	_maxOptionalValueNum = theOtherEntry._maxOptionalValueNum;
	    	_actualValueNum = theOtherEntry._actualValueNum;
	    	_paramDesc = theOtherEntry._paramDesc;
	    	valueArray = new String[theOtherEntry.valueArray.length];
	    	for (int i=0; i<theOtherEntry.valueArray.length; i++)
	    		valueArray[i] = theOtherEntry.valueArray[i];
	    }
	    
	    @Override
	    public ParamEntry clone()
	    {
	    	return new ParamEntry(this);
	    }
	    
	    public ParamEntry(String paramKey) throws IllegalArgumentException
	    {
	    	// Both special keys return an entry with no key and no value array, whose fields the
	    	// caller must set.
	    	if (paramKey.equals(KEY_FOR_BUILDING_ACCEPTABLE_PARAM) 
	    		|| paramKey.equals(KEY_FOR_UNDO_NEW_INPUT_PARAM))
	    		return;
	    	
	    	_paramKey = paramKey.trim();
	    	if (_paramKey.startsWith(CMD_PARAM_KEY_TAG))
	    		_paramKey = _paramKey.substring(CMD_PARAM_KEY_TAG.length());
	    	
	    	// Rules come from the template in this Params object. The description is not copied;
	    	// paramDesc looks it up instead.
	    	if (!acceptableParams.containsKey(_paramKey))
	    		throw new IllegalArgumentException("Unrecognized parameter " + paramKey);
	    	
	    	ParamEntry expectedEntry = (ParamEntry)acceptableParams.get(_paramKey) ;
	    	_isRequired = expectedEntry.isRequired();
	    	_isSavable = expectedEntry.isSavable();
	    	_requiredValueNum = expectedEntry.requiredValueNum() ;
	    	_maxOptionalValueNum = expectedEntry.maxOptionalValueNum() ;
	    	_actualValueNum = 0 ;
	    	// Slots match the template's size, so addValue can fill them from 1.
	    	valueArray = new String[_requiredValueNum + _maxOptionalValueNum + 1] ;
	    	valueArray[0] = _paramKey;
	    }
	    
	    /**
	     * The copy keeps the real key in slot 0 while _paramKey becomes the marker, so undo code
	     * can still find the key.
	     */
	    private ParamEntry createUndoShadowEntryForNewInput()
	    {
	    	ParamEntry entry = new ParamEntry(this) ; 
	    	entry._paramKey = KEY_FOR_UNDO_NEW_INPUT_PARAM;
	    	entry._actualValueNum = 0;
	    	
	    	return entry;
	    }
	    
	    private boolean isUndoShadowEntry()
	    {
	    	return _paramKey.equals(KEY_FOR_UNDO_NEW_INPUT_PARAM);
	    }
	    
	    public String paramKey()
	    {
	        return _paramKey;
	    }
	    
	    public String paramDesc()
	    {
	    	// Returns the description part before '#', looked up from the template each time.
	    	return Params.this.getParamDesc(_paramKey);
	    }
	    
	    public boolean isRequired()
	    {
	    	return _isRequired;
	    }
	    
	    public boolean isSavable()
	    {
	    	return _isSavable;
	    }
	    
	    public int requiredValueNum()
	    {
	    	return _requiredValueNum;
	    }
	    
	    public int maxOptionalValueNum()
	    {
	    	return _maxOptionalValueNum;
	    }
	    
	    public int maxValueNum()
	    {
	    	return _requiredValueNum + _maxOptionalValueNum;
	    }
	    
	    public int getActualValueNum()
	    {
	    	return _actualValueNum;
	    }
	    
	    public boolean isBoolParam()
	    {
	    	// A parameter with no value slots is a flag whose presence alone means Y.
	    	return maxValueNum()==0;
	    }
	    
	    /**
	     * Values go to slot 1, 2 and so on, and each is checked case-insensitively against the
	     * allowed list of its slot. For a parameter with one required and one optional value, a
	     * third call throws.
	     */
	    public void addValue(String value) throws IllegalArgumentException
	    {
	        int maxValueNum = maxValueNum() ;
	        _actualValueNum++ ;
	        if (_actualValueNum > maxValueNum)
	            throw new IllegalArgumentException("Too many value(s) for parameter " + _paramKey + ". It can have " + maxValueNum + " value(s) at maximum.");
	        if (!Params.this.isParamValueAcceptable(_paramKey, _actualValueNum, value, false))
	            throw new IllegalArgumentException("The value '" + value + "' is not acceptable for parameter " + _paramKey + ".");
	        valueArray[_actualValueNum] = value ;
	    }
	    
	    public void addValueArrayInString(String valueArray) throws IllegalArgumentException
	    {
	        if (valueArray==null || valueArray.trim().length()==0)
	            return ;
	        // Splits on whitespace, so a single value cannot contain spaces.
	        StringTokenizer tokenizer = new StringTokenizer(valueArray.trim()) ;
	        while (tokenizer.hasMoreElements())
	        {
	            addValue(tokenizer.nextToken()) ;
	        }
	    }
	    
	    public boolean requiredValueSatisfied()
	    {
	        // Optional values beyond the required count are allowed; only too few values fails.
	        return _actualValueNum >= _requiredValueNum ;
	    }
	    
	    public boolean validateNumericValue(int valueIndex, boolean intOnly, int minValue, int maxValue)
	    {
	    	String value = this.getValue(valueIndex);
	        // The int bounds are widened to double for the shared check.
	        return Params.validateNumericValue(value, intOnly, minValue, maxValue);
	    }
	    
	    public String getValue(int valueIndex)
	    {
	    	// Index 0 returns the key, and indexes past the supplied values give null.
	    	if (valueIndex < 0 || valueIndex > _actualValueNum)
	            return null;
	        return valueArray[valueIndex];
	    }
	    
	    public int getIntValue(int valueIndex) throws IllegalArgumentException, NumberFormatException
	    {
	    	String valueStr = getValue(valueIndex) ;
	    	if (valueStr==null)
	    		throw new IllegalArgumentException("Parameter '" + _paramKey + "' value " + valueIndex + " is not provided.");
	        if (!validateNumericValue(valueIndex, true, Integer.MIN_VALUE, Integer.MAX_VALUE))
	            throw new NumberFormatException("Parameter '" + _paramKey + "' value " + valueIndex 
	                + " (" + valueStr + ") is not a valid integer." ) ;
	        
	        return Integer.parseInt(valueStr) ;
	    }
	    
	    public double getDoubleValue(int valueIndex) throws IllegalArgumentException, NumberFormatException
	    {
	        String valueStr = getValue(valueIndex) ;
	        if (valueStr==null)
	        	throw new IllegalArgumentException("Parameter '" + _paramKey + "' value " + valueIndex + " is not provided.");
	        if (!Params.validateNumericValue(valueStr, false, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY))
	            throw new NumberFormatException("Parameter '" + _paramKey + "' value " + valueIndex 
	                    + " (" + valueStr + ") is not a valid double." ) ;
	        
	        return Double.parseDouble(valueStr) ;
	    }
	    
	    public String getValueName(int valueIndex)
	    {
	    	return Params.this.getParamValueName(_paramKey, valueIndex) ;
	    }
	    
	    public String getDefaultValue(int valueIndex)
	    {
	    	return Params.this.getParamDefaultValue(_paramKey, valueIndex) ;
	    }
	    
	    public int getDefaultValueInInt(int valueIndex) throws IllegalArgumentException, NumberFormatException
	    {
	    	return Params.this.getParamDefaultValueInInt(_paramKey, valueIndex) ;
	    }
	    
	    public double getDefaultValueInDouble(int valueIndex) throws IllegalArgumentException, NumberFormatException
	    {
	    	return Params.this.getParamDefaultValueInDouble(_paramKey, valueIndex) ;
	    }
	    
	    public boolean isValueRequired(int valueIndex)
	    {
	    	// Indexes 1 to requiredValueNum are required. With 2 required values and 1 optional,
	    	// index 3 is optional, and index 4 is out of range and gives false.
	    	if (valueIndex < 1 || valueIndex > maxValueNum())
	    		return false ;
	    	return valueIndex <= requiredValueNum() ;
	    }
	    
	    /**
	     * With alignment, the key is padded to the longest declared key and followed by " = ";
	     * with a longest key of 8 characters, "port" becomes "port     = 8080". Without alignment
	     * the form is "port=8080". The indent adds leading spaces.
	     */
	    public String toString(boolean hideNonSavableValues, int indent, boolean alignValues)
	    {
	        StringBuffer strBuff = new StringBuffer() ;
	        StringBuffer myParamKey = new StringBuffer() ;
	        for (int i=0; i<indent; i++)
	        	myParamKey.insert(0, ' ');
	        myParamKey.append(_paramKey);
	        if (alignValues)
	        {
	        	// Recomputed only when not yet known, such as on an object read from a file.
	        	if (maxUserParamKeyStrLen < 1)
	        	{
	                String keyStr = null;
	                Set paramSet = null;
	                paramSet = acceptableParams.keySet();
	                Iterator itr = paramSet.iterator();
	                while (itr.hasNext())
	                {
	                	keyStr = (String)itr.next();
	                	if (keyStr.length() > maxUserParamKeyStrLen)
	                		maxUserParamKeyStrLen = keyStr.length();
	                }
	            }
	            int fillingBlanks = maxUserParamKeyStrLen - _paramKey.length();
	            for (int i=0; i<fillingBlanks; i++)
	            	myParamKey.append(' ');
	            myParamKey.append(" = ");
	        }
	        else
	        {
	            myParamKey.append("=");
	        }
            strBuff.append(myParamKey);
	        // A flag is always printed as Y, matching how the ini loader reads a flag line.
	        if (isBoolParam()) {
	            strBuff.append("Y");
	        }
	        else {
	            strBuff.append(valuesToString(hideNonSavableValues));
	        }
	        
	        return strBuff.toString();
	    }
	    
	    public String toString()
	    {
	        return toString(false, 0, false) ;
	    }
	    
	    public String valuesToString()
	    {
	    	return valuesToString(true);
	    }
	    
	    /**
	     * Joins supplied values with single spaces. An unsavable parameter with hiding on shows
	     * "********" per value, so two values print as two masks.
	     */
	    public String valuesToString(boolean hideValuesIfUnsavable)
	    {
	        StringBuffer strBuff = new StringBuffer() ;
	        for (int i=1; i<=getActualValueNum() ; i++)
	        {
	            if (hideValuesIfUnsavable && !isSavable())
	                strBuff.append(HIDDEN_VALUE) ;
	            else
	                strBuff.append(valueArray[i]) ;
	            strBuff.append(" ") ;
	        }
	        return strBuff.toString().trim() ;
	    }
	}
}
