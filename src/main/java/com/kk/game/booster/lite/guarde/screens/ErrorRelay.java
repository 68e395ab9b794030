package com.kk.game.booster.lite.guarde.screens;

import java.util.Date;

/**
 * Each method stands alone. The "error" methods always throw, and the rest print or return the
 * time.
 */
public class ErrorRelay {
	/**
	 * The argument is never used.
	 */
	public static void sayHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * New mutable Date per call, captured when constructed.
	 */
	public Date currentDateValue() {
		return new Date();
	}

	/**
	 * Three separate calls to the wall clock. A result of "stood still" means only that the read
	 * compared in the equality test fell in the first read's millisecond.
	 */
	public void checkClockTicks() {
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
	 * Always throws. The checked cause is kept, so getCause().getMessage() is "Failed".
	 */
	public void throwCause() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public Date todayDateTime() {
		return new Date();
	}

	/**
	 * Wrapping removes the need for callers to catch or declare the checked type, but it still
	 * reaches them.
	 */
	public void rethrowError() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void observeTicking() {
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

	public void compareTimeNow() {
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

	public void wrapError() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public Date currentDateTwo() {
		return new Date();
	}

	public void compareClockRead() {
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

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	public void runTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void detectTimeDrift() {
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

	public void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void showGreetings(String[] args) {
		System.out.println("Hello");
	}

	public void stallLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseLoopBody() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
