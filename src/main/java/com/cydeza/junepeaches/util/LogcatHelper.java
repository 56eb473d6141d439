/*
 * Records this process's logcat output into a file in the folder FolderUtil returns for images.
 * getInstance builds one shared helper, which creates that folder and stores the pid. start
 * launches a LogDumper thread; stop asks it to finish and drops it, so the next start makes a new
 * one.
 */
package com.cydeza.junepeaches.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogcatHelper {


	private static LogcatHelper INSTANCE = null;
	private static String PATH_LOGCAT;
	private LogDumper mLogDumper = null;
	private int mPId;

	private LogcatHelper(Context context) {
		init(context);
		mPId = android.os.Process.myPid();
	}

	public void init(Context context) {
		PATH_LOGCAT=FolderUtil.INSTANCE.getImageFolder(context).toString();
		Log.e("PATH_LOGCAT====", PATH_LOGCAT);
		File file = new File(PATH_LOGCAT);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public static LogcatHelper getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new LogcatHelper(context);
		}
		return INSTANCE;
	}
	
	
	/**
	 * A Thread can run only once, so start must not be called again until stop has run; a dumper
	 * made after stop reopens the same file name, which FileOutputStream truncates.
	 */
	public void start() {
		if (mLogDumper == null) {
			mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
		}
		mLogDumper.start();
		Log.e("LogcatHelper======", "start");
	}


	
	public void stop() {
		if (mLogDumper != null) {
			mLogDumper.stopLogs();
			mLogDumper = null;
		}
	}

	 /**
	  * Set once when the helper is built, so the file name and the prefix of every written line
	  * carry the construction time, not the time each line was logged.
	  */
	 Date now=new Date();
	 SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	 String createTime =dateFormat.format(now);

	// Copies logcat lines containing this process id into a timestamped file.
	private class LogDumper extends Thread {
		private Process logcatProc;
		private BufferedReader mReader = null;
		private volatile boolean mRunning = true;
		String cmds = null;
		private String mPID;
		private FileOutputStream out = null;

		public LogDumper(String pid, String dir) {
			mPID = pid;
			try {
				// If the file can't be opened, out stays null and run reads logcat but writes
				// nothing.
				out = new FileOutputStream(new File(dir, "Setp-"+createTime+".log" ));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			// exec runs no shell, so the command is logcat alone; run() keeps the lines with the pid.
			cmds = "logcat";

		}

		/**
		 * Only clears the flag; the loop sees it after its next readLine returns, so the thread
		 * ends once another log line arrives or the stream closes.
		 */
		public void stopLogs() {
			mRunning = false;
			Log.e("LogcatHelper======", "stopLogs");
		}

		@Override
		public void run() {
			try {
				logcatProc = Runtime.getRuntime().exec(cmds);
				mReader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()), 1024);
				String line = null;
				while (mRunning && (line = mReader.readLine()) != null) {
					if (!mRunning) {
						break;
					}
					if (line.length() == 0) {
						continue;
					}
					if (out != null && line.contains(mPID)) {
						out.write((createTime+"  "+line + "\n").getBytes());
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Cleanup runs however the loop ends, destroying the logcat process and closing
				// the reader and the file.
				if (logcatProc != null) {
					logcatProc.destroy();
					logcatProc = null;
				}
				if (mReader != null) {
					try {
						mReader.close();
						mReader = null;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					out = null;
				}
			}
		}
	}

}
