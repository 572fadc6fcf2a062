/*
 * Times eleven presses of an AWT button and reports the mean and standard deviation, in seconds,
 * of the ten gaps between them. Pressing Enter in the name field prints a prompt and restarts the
 * count; each button press stores its event time at the current count, and the eleventh press
 * appends the results under the player's name.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * ボタンの操作解析プログラム
 */
public class TestActionEvent2 extends Frame {
	public static void main(String args[]) {
		TestActionEvent2 mainWindow = new TestActionEvent2();
		mainWindow.init();
		mainWindow.setSize(400,300);
		mainWindow.setVisible(true);
		mainWindow.addWindowListener(mainWindow.new Control());
	}

	class Control extends WindowAdapter {
		public void windowClosing(WindowEvent e) {System.exit(0);}
	}

	Button button = new MyButton("1秒間隔で11回押してください");
	TextField textfield = new MyTextField("挑戦者の名前をここに");
	TextArea textarea = new TextArea();
	long[] data = new long[11];
	/**
	 * Next slot in data, from 0 to 10.
	 */
	int counter = 0;

	public TestActionEvent2() {super("ActionEvent2のテスト");}
	public void init() {
		Panel p = new Panel();
		p.setLayout(new BorderLayout());
		p.add(new Label("名前："), BorderLayout.WEST);
		p.add(textfield,BorderLayout.CENTER);
		add(p,BorderLayout.NORTH);
		add(button,BorderLayout.SOUTH);
		add(textarea,BorderLayout.CENTER);
	}
	void logButtenPressed(long eventTime) {
		textarea.append("" + counter + " ");
		data[counter] = eventTime;
		if(counter == 10) {
			// ボタンが11回押されたらデータを整理する。printをtextAreaへ
			textarea.append("\n" + textfield.getText() + ":");
			// The first-to-last span covers ten gaps, so presses every 1000 ms give 10.0 s and an
			// average of 1.0.
			double sum = (data[10] - data[0]) / 1000.0;
			double average = sum/10.0;
			textarea.append("平均値" + average + ":");
			sum = 0.0;
			for(int i=0; i<10; i++) {
				// Squared deviation of each gap from the mean; the sum is divided by 9, one less
				// than the ten gaps.
				double temp = (data[i+1] - data[i]) / 1000.0 - average;
				sum = sum + temp*temp;
			}
			// Truncates toward zero to four decimals, e.g. 0.123456 becomes 0.1234.
			double stdDev = ((int)(Math.sqrt(sum/9.0)*10000.0))/10000.0;
			textarea.append("標準偏差" + stdDev + "\n");
			// The next press overwrites data[0] and starts a new series.
			counter = 0;
		} else counter ++;		
	}

	void printPlayerName(String text) {
		textarea.append(text + "さん 下のボタンを1秒間隔で11回押してください ");
		// Restarting the count mid-series drops earlier presses, which are later overwritten.
		counter = 0;
	}

	class MyButton extends Button implements ActionListener {
		private static final long serialVersionUID = 1L;
		MyButton(String text) {
			super(text);
			this.addActionListener(this);
		}
		public void actionPerformed(ActionEvent e) {
			logButtenPressed(e.getWhen());
		}
	}

	class MyTextField extends TextField implements ActionListener {
		private static final long serialVersionUID = 1L;
		MyTextField(String text) {
			super(text);
			this.addActionListener(this);
		}
		public void actionPerformed(ActionEvent e) {
			printPlayerName(textfield.getText());
		}
	}
}
