/*
 * Opens an SWT shell, wraps it in an EclipseUIContext and puts a centred label into the context's
 * parent. It prints the classes and whether the label's parent is the shell, then runs the event
 * loop until a timer closes the shell.
 */
package com.ibm.content.operations.eclipse.api.example;

import com.ibm.content.operations.eclipse.api.EclipseUIContext;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens a shell, builds an EclipseUIContext on it, draws a label into its parent and closes after
 * the given milliseconds (first argument, default 3000).
 */
public class EclipseUIContextExample {

	public static void main(String[] args) {
		// A non-numeric first argument throws NumberFormatException before any window is created.
		int millis = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("EclipseUIContext example");
		shell.setLayout(new FillLayout());
		EclipseUIContext context = new EclipseUIContext(shell);
		Label label = new Label(context.getParent(), SWT.CENTER);
		label.setText("Drawn into the context's parent");
		shell.setSize(360, 120);
		shell.open();
		System.out.println("context: " + context.getClass().getName()
				+ ", parent: " + context.getParent()
				+ ", widget: " + label + " (parent is shell: " + (label.getParent() == shell) + ")");
		// The timer runs on the UI thread after millis milliseconds; closing the shell disposes
		// it, which ends the loop below.
		display.timerExec(millis, shell::close);
		while (!shell.isDisposed()) {
			// When no event is waiting, sleep blocks until the next event or the timer wakes the
			// thread.
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// The display is disposed only after the loop ends, so every widget is gone before
		// "closed" is printed.
		display.dispose();
		System.out.println("closed");
	}
}
