/*
 * Holds stateless clock helpers. Static methods print Hello, Date methods return a newly built
 * Date, clock checks compare later System.currentTimeMillis reads with a saved one, wrap methods
 * rethrow a checked Exception inside a RuntimeException, and loop methods count ten empty steps.
 * With no fields, calls can come in any order.
 */
package com.kk.game.booster.lite.guarde.screens;

import java.util.Date;

public class DateProvider {
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call makes a separate Date holding the time of that call.
	 */
	public Date dateSnapshot() {
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The saved value is read first, so the less-than test holds only if the clock moved back, and
	 * reads within the same millisecond print stood still.
	 */
	public void checkClockOrder() {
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

	public static void greetPublic(String[] args) {
		System.out.println("Hello");
	}

	public void rethrowCaught() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			// Wrapping lets the method throw without a throws clause, and getCause() gives the
			// original Exception with message Failed.
			throw new RuntimeException(x);
		}
	}

	public Date todayDateValue() {
		return new Date();
	}

	public void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date currentInstant() {
		return new Date();
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwCheckedWrapped() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public Date nowDateValue() {
		return new Date();
	}

	public void stallCounter() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void propagateError() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void raiseWrapped() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public void wrapException() {
		try {
			// This will cause an exception
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public Date freshDate() {
		return new Date();
	}

	/**
	 * Runs ten iterations, i from 0 to 9, with an empty body.
	 */
	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void tickTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
