/*
 * process feeds every record of the workbook to processRecord through a
 * FormatTrackingHSSFListener, which also formats numbers and dates. Cell records go through cell,
 * which collects one row of text in rowlist. A change of row number or an EOF record calls endRow,
 * which pads the row and hands it to optRows. A SQLException from optRows leaves the POI loop
 * wrapped in RowException and is unwrapped by process. rowlist is cleared after each call, so
 * optRows must copy it to keep it.
 */
package com.solsafen.integration.uc.server.util.config;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.eventusermodel.FormatTrackingHSSFListener;
import org.apache.poi.hssf.eventusermodel.HSSFEventFactory;
import org.apache.poi.hssf.eventusermodel.HSSFListener;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Excel 2003（xls）事件模式读取：逐条读取工作簿记录，每读完一行把该行各单元格的文本交给 optRows。
 * 行内缺少的单元格为空串，行尾补空串到该工作表首行的列数；没有任何值的行不交出。
 */
public abstract class HxlsAbstract implements HSSFListener {

	private POIFSFileSystem fs;

	private FormatTrackingHSSFListener formatListener;

	private SSTRecord sstRecord;

	private int sheetIndex = -1;

	/** 当前行号，-1 表示没有未交出的行 */
	private int curRow = -1;

	/** 当前工作表首行的列数 */
	private int firstRowSize;

	private List<String> rowlist = new ArrayList<String>();

	/** 公式结果为字符串时，其值在随后的 StringRecord 中，这里记下该单元格的列 */
	private int formulaColumn = -1;

	public HxlsAbstract(POIFSFileSystem fs) {
		this.fs = fs;
	}

	/**
	 * 处理一行数据
	 * 
	 * @param sheetIndex 工作表序号，从0开始
	 * @param curRow 行号，从0开始
	 * @param rowlist 该行各单元格的文本
	 */
	public abstract void optRows(int sheetIndex, int curRow, List<String> rowlist) throws SQLException;

	/**
	 * 读取整个工作簿；optRows 抛出的 SQLException 中止读取并原样抛出
	 */
	public void process() throws IOException, SQLException {
		formatListener = new FormatTrackingHSSFListener(this);
		HSSFRequest request = new HSSFRequest();
		request.addListenerForAllRecords(formatListener);
		try {
			new HSSFEventFactory().processWorkbookEvents(request, fs);
		} catch (RowException e) {
			// getCause is narrowed to SQLException, so the original exception is rethrown without
			// a cast.
			throw e.getCause();
		}
	}

	@Override
	public void processRecord(Record record) {
		switch (record.getSid()) {
		case BOFRecord.sid:
			// Only worksheet BOFs count. Other BOF types leave the sheet index and the first-row
			// width unchanged.
			if (((BOFRecord) record).getType() == BOFRecord.TYPE_WORKSHEET) {
				sheetIndex++;
				firstRowSize = -1;
			}
			break;
		case EOFRecord.sid:
			// Every EOF flushes, including the one for the workbook globals. With no pending row,
			// endRow returns at once.
			endRow();
			break;
		case SSTRecord.sid:
			sstRecord = (SSTRecord) record;
			break;
		case LabelSSTRecord.sid:
			LabelSSTRecord lsrec = (LabelSSTRecord) record;
			cell(lsrec, sstRecord.getString(lsrec.getSSTIndex()).getString());
			break;
		case LabelRecord.sid:
			LabelRecord lrec = (LabelRecord) record;
			cell(lrec, lrec.getValue());
			break;
		case NumberRecord.sid:
			NumberRecord nrec = (NumberRecord) record;
			cell(nrec, formatListener.formatNumberDateCell(nrec));
			break;
		case BoolErrRecord.sid:
			BoolErrRecord berec = (BoolErrRecord) record;
			cell(berec, berec.isBoolean() ? String.valueOf(berec.getBooleanValue()) : "");
			break;
		case FormulaRecord.sid:
			FormulaRecord frec = (FormulaRecord) record;
			// A string result is not held in the formula record, so an empty placeholder is stored
			// and its column remembered for the StringRecord that follows.
			if (frec.hasCachedResultString()) {
				cell(frec, "");
				formulaColumn = frec.getColumn();
			} else {
				cell(frec, formatListener.formatNumberDateCell(frec));
			}
			break;
		case StringRecord.sid:
			if (formulaColumn >= 0) {
				// Overwrites the placeholder. The rowlist index equals the column because cell
				// pads up to the column first.
				rowlist.set(formulaColumn, ((StringRecord) record).getString());
				formulaColumn = -1;
			}
			break;
		default:
			break;
		}
	}

	private void cell(CellValueRecordInterface cell, String value) {
		// A new row number flushes the previous row first, so rows are delivered in the order
		// their cells appear.
		if (cell.getRow() != curRow) {
			endRow();
			curRow = cell.getRow();
		}
		// Pads missing cells; for example values a at column 0 and d at column 3 give a, "", "",
		// d.
		while (rowlist.size() < cell.getColumn()) {
			rowlist.add("");
		}
		rowlist.add(value);
	}

	private void endRow() {
		if (curRow < 0) {
			return;
		}
		// The first row flushed on a sheet fixes the width. Later shorter rows are padded to it,
		// and longer ones are kept as they are.
		if (firstRowSize < 0) {
			firstRowSize = rowlist.size();
		}
		while (rowlist.size() < firstRowSize) {
			rowlist.add("");
		}
		try {
			optRows(sheetIndex, curRow, rowlist);
		} catch (SQLException e) {
			throw new RowException(e);
		}
		rowlist.clear();
		curRow = -1;
		// Resetting the formula column keeps a stray StringRecord from writing into the next row.
		formulaColumn = -1;
	}

	/**
	 * 把 optRows 的 SQLException 带出 POI 的事件循环
	 */
	private static class RowException extends RuntimeException {

		RowException(SQLException cause) {
			super(cause);
		}

		@Override
		public synchronized SQLException getCause() {
			return (SQLException) super.getCause();
		}
	}
}
