/*
 * Reads SIM and device identifiers through the platform TelephonyManager and sorts the SIM into
 * one of the CP_* carrier codes. CheckCurrentCP, reached directly or through getSimType, first
 * matches the SIM operator code when the SIM is ready. It then matches the IMSI prefix, which
 * overrides the first result whenever it matches, and keeps the answer in a shared static field.
 * Each other getter fetches one value from a fresh TelephonyManager lookup.
 */
package com.briteno.chinamobileoperators;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class TywxCheckSimtype extends Activity {
	
	public static final int CP_Unknow 		= 0;	//未知 
	public static final int CP_ChinaMobile 	= 1; 	//中国移动
	public static final int CP_ChinaUnicom 	= 2;    //中国联通
	public static final int CP_ChinaTelecom = 3;    //中国电信
	/**
	 * Last result of CheckCurrentCP, shared by every caller and reset to CP_Unknow at the start of
	 * each check.
	 */
	private static int CP_Type	   = CP_Unknow; 
	
	protected static int CheckCurrentCP(Activity TywxActivity)
	{
		// Reset first so that a SIM matching no list, or one that is not ready and has no IMSI,
		// reports CP_Unknow rather than a stale earlier result.
		CP_Type = CP_Unknow;
		TelephonyManager telMan = (TelephonyManager)TywxActivity.getSystemService(TELEPHONY_SERVICE);
		String operator   = telMan.getSimOperator(); 
		int    cardstatus = telMan.getSimState();
		if (cardstatus == TelephonyManager.SIM_STATE_READY && operator != null) 
		{
				if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) 
				{		
					System.out.println("移动");
					CP_Type = CP_ChinaMobile;
			 	} 
				else 
				if (operator.equals("46001") || operator.equals("46006")) 
				{
					System.out.println("联通");
					CP_Type = CP_ChinaUnicom;
			 	} else if (operator.equals("46003") || operator.equals("46005")) 
			 	{
			 		System.out.println("电信");
			 		CP_Type = CP_ChinaTelecom;
			 	}
	    }
			
        // 获取IMSI - 国际移动用户识别码
		String szImsi = telMan.getSubscriberId();
        // A matching IMSI prefix overrides the operator result: operator "46001" with an IMSI
        // starting "46000" yields CP_ChinaMobile, while an unmatched or null IMSI leaves the
        // earlier result in place.
        if (szImsi != null) 
        {
        	if (szImsi.startsWith("46000") || szImsi.startsWith("46002") || szImsi.startsWith("46007")) 
    		{	
    			System.out.println("移动");
    			CP_Type = CP_ChinaMobile;
        	} 
        	else 
    		if (szImsi.startsWith("46001") || szImsi.startsWith("46006")) 
    		{
    			System.out.println("联通");
    			CP_Type = CP_ChinaUnicom;
    	 	} else if (szImsi.startsWith("46003") || szImsi.startsWith("46005")) 
    	 	{
    	 		System.out.println("电信");
    	 		CP_Type = CP_ChinaTelecom;
    	 	}		
		}
        return CP_Type;
	}
	
	public static String GetIMEI(Activity TywxActivity)
	{
		TelephonyManager telephonyManager = (TelephonyManager)TywxActivity.getSystemService(TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	}
	
	public static String GetSimIMSI(Activity TywxActivity)
	{
		TelephonyManager telephonyManager = (TelephonyManager)TywxActivity.getSystemService(TELEPHONY_SERVICE);
		String SimIMSI  = telephonyManager.getSubscriberId();//Sim的IMSI号
		// A null or empty IMSI becomes the text "Unknow", so this method never returns null.
		if (SimIMSI == null || SimIMSI.length() <= 0){
			SimIMSI = "Unknow";
		}
		return SimIMSI;
	}
	
	public static String GetSimOperator(Activity TywxActivity)
	{
		TelephonyManager telephonyManager = (TelephonyManager)TywxActivity.getSystemService(TELEPHONY_SERVICE);
		String SimOperator  = telephonyManager.getSimOperator();//Sim的Mcc和Mnc号
		
		if (SimOperator.length() <= 0){
			SimOperator = "Unknow";
		}		
		return SimOperator;
	}
	
	public static int GetSimState(Activity TywxActivity)
	{
		TelephonyManager telephonyManager = (TelephonyManager)TywxActivity.getSystemService(TELEPHONY_SERVICE);
		return telephonyManager.getSimState();//Sim的状态
	}
	
	public static int getSimType(Activity TywxActivity)
	{
		return CheckCurrentCP(TywxActivity);		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
