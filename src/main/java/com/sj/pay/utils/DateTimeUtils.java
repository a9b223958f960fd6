/*
 * Converts a Date into an XMLGregorianCalendar built from a default-zone GregorianCalendar, or
 * into a 14-digit yyyyMMddHHmmss string.
 */
package com.sj.pay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateTimeUtils
{
	public static XMLGregorianCalendar convertTime(Date date) throws DatatypeConfigurationException
	{
		// The calendar takes the JVM default zone, so the XML value carries that zone's offset.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
	}

	/**
	 * Local time as yyyyMMddHHmmss.
	 */
	public static String formatFullDate(Date date)
	{
		// A fresh SimpleDateFormat per call keeps that non-thread-safe class from being shared
		// between callers.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
	}
}
