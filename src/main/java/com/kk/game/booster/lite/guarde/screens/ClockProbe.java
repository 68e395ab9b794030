package com.kk.game.booster.lite.guarde.screens;

import java.util.Date;

/**
 * Each method here either reads the wall clock, prints a fixed line, or throws. No method reads or
 * writes instance state.
 */
public class ClockProbe {
	/**
	 * args is never read, so a null or empty array prints the same line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each condition calls currentTimeMillis again, so the equality test compares a later reading
	 * than the first test did. Which branch runs depends on when each read happens.
	 */
	public void compareClockTicks() {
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

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	public void checkTimeOrder() {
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

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public void detectClockSkew() {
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

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public void compareTickOrder() {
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

	/**
	 * This method always throws and never returns normally.
	 */
	public void rethrowFailure() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			// The checked exception becomes the cause, so callers need no throws clause and
			// getCause() returns the "Failed" exception.
			throw new RuntimeException(x);
		}
	}

	public void inspectClock() {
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

	/**
	 * Each call builds a new mutable Date, so changing one returned value never affects another.
	 */
	public Date currentDate() {
		return new Date();
	}

	public void throwWrappedError() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void reportTimeState() {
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

	public void spinCounter() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void waitTenSteps() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void runEmptyLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countToTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void burnIterations() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
