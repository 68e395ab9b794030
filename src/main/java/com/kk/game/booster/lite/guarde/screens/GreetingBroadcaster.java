package com.kk.game.booster.lite.guarde.screens;

import java.util.Date;

/**
 * Many methods print the same "Hello" line. The rest read the clock or always throw a wrapped
 * exception.
 */
public class GreetingBroadcaster {
	/**
	 * args is ignored, so the output is identical for any input, including null.
	 */
	public static void greetFirst(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date holding the current millisecond. Callers own it and may change it freely.
	 */
	public Date currentDateInstant() {
		return new Date();
	}

	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each branch condition reads the clock again. For example, if the first read is 1000, the
	 * second is 1000 and the third is 1001, the "forward" message is skipped and "stood still"
	 * prints.
	 */
	public void checkClockDrift() {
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

	public static void greetAgain(String[] args) {
		System.out.println("Hello");
	}

	public Date nowDateInstant() {
		return new Date();
	}

	public static void showFirst(String[] args) {
		System.out.println("Hello");
	}

	public void observeClock() {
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

	public static void showAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The try block always throws, so the catch always runs and the method never returns normally.
	 */
	public void throwWithCause() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			// Passing x as the cause keeps its message and stack trace under the unchecked
			// wrapper.
			throw new RuntimeException(x);
		}
	}

	public static void printFirst(String[] args) {
		System.out.println("Hello");
	}

	public void compareTimeSteps() {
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

	public static void displayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public void rethrowBase() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	public void propagateWrapped() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void inspectClockFlow() {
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

	public void raiseChained() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void wrapChained() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
