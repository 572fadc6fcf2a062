/*
 * JUnit tests for TestActionEvent2 that call its ActionListeners directly with chosen timestamps
 * and compare the text area with the expected output. One test launches the program and checks its
 * visible frame. Another runs this class's main in a child JVM, which closes the window, and
 * expects exit code 0.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class TestActionEvent2Test {
	TestActionEvent2 w = new TestActionEvent2();

	/**
	 * Listeners run synchronously with the given when in milliseconds, so the system clock never
	 * affects the timing.
	 */
	void fire(Component c, long when) {
		for (ActionListener l : c.getListeners(ActionListener.class))
			l.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, "", when, 0));
	}

	@Test public void start() {
		TestActionEvent2.main(new String[0]);
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible()) {
				assertEquals("ActionEvent2のテスト", f.getTitle());
				assertEquals(new Dimension(400, 300), f.getSize());
				f.dispose();
				return;
			}
		}
		fail("no window");
	}

	@Test public void name() {
		fire(w.button, 0);
		fire(w.button, 1000);
		w.textfield.setText("Taro");
		fire(w.textfield, 2000);
		fire(w.button, 3000);
		assertEquals("0 1 Taroさん 下のボタンを1秒間隔で11回押してください 0 ", w.textarea.getText());
	}

	@Test public void elevenPresses() {
		w.textfield.setText("NAME");
		// Twelve presses, with odd ones 100 ms early, give gaps of 900 and 1100 ms: mean 1.0 s and
		// sample deviation 0.1054. The twelfth press restarts the count at 0.
		for (int i = 0; i <= 11; i++) fire(w.button, i * 1000 + (i % 2) * -100);
		assertEquals("0 1 2 3 4 5 6 7 8 9 10 \nNAME:平均値1.0:標準偏差0.1054\n0 ", w.textarea.getText());
	}

	@Test public void close() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), getClass().getName()).inheritIO().start();
		boolean ended = p.waitFor(30, TimeUnit.SECONDS);
		p.destroyForcibly();
		// Checked before exitValue, which throws if the process has not ended.
		assertTrue(ended);
		assertEquals(0, p.exitValue());
	}

	// 子JVM：プログラムを起動し、そのウィンドウを閉じる
	public static void main(String[] args) {
		TestActionEvent2.main(args);
		Frame f = Frame.getFrames()[0];
		f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
	}
}
