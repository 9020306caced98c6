/*
 * Declares one callback that takes a Properties bag and returns an int. IDesktop dialog methods
 * receive it.
 */
package com.ibm.content.qs.config;

import java.util.Properties;

public interface IDialogCallback
{	
	public int callback(Properties properties);
}
