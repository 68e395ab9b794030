/*
 * Holds clock helpers with no fields or shared state. Static methods print Hello, Date methods
 * return a new Date built at the call, and clock checks compare two System.currentTimeMillis
 * readings and print one of three messages. Wrap methods throw a RuntimeException around a checked
 * Exception, and loop methods run ten empty steps. No method calls another.
 */
package com.kk.game.booster.lite.guarde.screens;

import java.util.Date;

public class ClockWorker {
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each condition reads the clock afresh. Example: saved 1000, first read 1000 (not less),
	 * second read 1001 (not equal), so it prints the forward message.
	 */
	public void compareWallClock() {
		// Get the current time in ms
		long currentTime = System.currentTimeMillis();

		// Prints out a message.
		if (System.currentTimeMillis() < currentTime) {
			// Reached only if the wall clock is set back between reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date todayDate() {
		return new Date();
	}

	public Date systemDate() {
		return new Date();
	}

	/**
	 * Always throws. The caught Exception, message Failed, becomes the RuntimeException's cause,
	 * so callers never return normally.
	 */
	public void wrapFailure() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void rethrowAsRuntime() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * i runs from 0 to 9, and the empty body changes no state.
	 */
	public void idleSpin() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void cycleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date dateNow() {
		return new Date();
	}

	public Date nowInstant() {
		return new Date();
	}

	public Date latestDate() {
		return new Date();
	}

	public void stepLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void rethrowAgain() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void countIdle() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void repeatTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockAdvance() {
		// Get the current time in ms
		long currentTime = System.currentTimeMillis();

		// Prints out a message.
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
