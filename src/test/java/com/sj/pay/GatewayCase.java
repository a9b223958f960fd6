/*
 * Gives test classes StandInGateway, started once before each class, and a way to run a program
 * while capturing its standard output as text.
 */
package com.sj.pay;

import com.sj.pay.stub.StandInGateway;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.junit.BeforeClass;

/**
 * Starts the stand-in gateway in this JVM and captures what a program prints.
 */
public abstract class GatewayCase {

	public interface Program {
		void run() throws Exception;
	}

	@BeforeClass
	public static void startGateway() {
		StandInGateway.start();
	}

	protected static String output(Program program) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush and UTF-8, so Chinese messages such as 验签成功 decode the same when read back.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			program.run();
		} finally {
			// Restored in finally so a throwing program does not leave later output captured; the
			// captured text is then echoed to the real stream.
			System.setOut(out);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		out.print(printed);
		return printed;
	}

	protected static int count(String text, String part) {
		// Limit -1 keeps trailing empty strings, so a match at the very end still counts: "aXbX"
		// split on X gives 3 parts, so the count is 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}
}
