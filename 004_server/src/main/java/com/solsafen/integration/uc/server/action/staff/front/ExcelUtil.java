/*
 * Reads and writes spreadsheets with Apache POI. The import method opens a workbook of either
 * Excel format and reads the first three columns of the first sheet, from the fourth row down,
 * into User objects through getValue. It then prints each name. The export method builds an .xls
 * workbook with a title row and one string row per object array, and streams it to the HTTP
 * response as an attachment.
 */
package com.solsafen.integration.uc.server.action.staff.front;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtil {   
    public static void importExcel2003OR2007(String filePath) throws Exception{
        Workbook book = null;    
        InputStream input = null;
        // The stream is closed in the finally block once WorkbookFactory has read it, even when
        // parsing throws.
        input = new FileInputStream(filePath);
        try {
            //同时支持Excel 2003、2007
            book = WorkbookFactory.create(input);    //这种方式 Excel 2003/2007/2010 都是可以处理的
        } finally {
            input.close();
        }
        Sheet sheet = book.getSheetAt(0);  //获得第一个表单    
        System.out.println("单元格中行数为："+sheet.getPhysicalNumberOfRows());
        // Loop bound: with 5 physical rows the loop reads row indices 3 to 7, and any row POI
        // returns as null is skipped.
        int rows = sheet.getPhysicalNumberOfRows();//得到数据的行数
        List<User> userList=new ArrayList<User>();
        for(int i=0; i<rows; i++) {
            //数据从第4行开始
        	Row row = sheet.getRow(3+i);
            if(row!=null){
            	User user=new User();
            	// A missing cell leaves the matching User property unset rather than empty.
            	Cell valueCell = row.getCell(0);
                if(valueCell != null){
                	user.setId(getValue(valueCell));//取第0列
                }
                valueCell=row.getCell(1);
                if(valueCell != null){
                	user.setName(getValue(valueCell));//取第1列
                }
                valueCell=row.getCell(2);
                if(valueCell != null){
                	user.setSex(getValue(valueCell));//取第2列
                }
                userList.add(user);
            }
        }
        for(User u:userList){
        	System.out.println(u.getName());
        }
    }
   
    static void importExcel2007(String filePath) {
       
    }

    /**    
         *导出Excel 2003/2007通用    
     *@param tableName 标题(sheet名称)    
     *@param titles excel中的第一行标题    
         *@param objectsList 数据数组    
     *@param type 被忽略，始终生成xls    
     *@param response HttpServletResponse对象    
     */    
    public static void exportExcel2003OR2007(String tableName, String[] titles, List<Object[]> objectsList, int type, HttpServletResponse response) throws Exception{    
        // Reassigning type sends every call to the HSSFWorkbook branch, so the XSSF branch below
        // is not reached and the output matches the .xls file name set later.
        type = 0;    
        Workbook workbook = null;    
        if( type == 1 ) {    
            workbook = new XSSFWorkbook();    
        } else {    
            workbook = new HSSFWorkbook();    
        }    
        Sheet sheet = workbook.createSheet(tableName);    
        // Row 0 is created even when titles is null or empty, leaving an empty first row; data
        // rows always start at index 1.
        Row row = sheet.createRow(0);    
        // 生成标题行
        if( titles != null && titles.length > 0 ) {    
            for(int i=0; i<titles.length; i++) {    
                String title = titles[i];    
                Cell cell = row.createCell(i);    
                cell.setCellType(Cell.CELL_TYPE_STRING);    
                cell.setCellValue(title);    
            }    
        }    
        // 生成数据行    
        int rowIndex = 1;    
        if( objectsList != null && objectsList.size() > 0 ) {    
            for(Object[] objects : objectsList) {    
                row = sheet.createRow(rowIndex);    
                int columnIndex = 0;    
                for(Object o : objects) {    
                    Cell cell = row.createCell(columnIndex);    
                    cell.setCellType(Cell.CELL_TYPE_STRING);    
                    // Values beyond the title count still get a string cell but no value. With 7
                    // titles, an 8th element leaves an empty cell at column index 7. A null within
                    // range becomes "".
                    if( columnIndex < titles.length ) {    
                        if( o != null ) {    
                            cell.setCellValue(o.toString());    
                        } else {    
                            cell.setCellValue("");    
                        }    
                    }    
                    columnIndex++;    
                }    
                rowIndex++;    
            }    
        }    
    
        // 将流写出    
        OutputStream os = response.getOutputStream();    //取得输出流  
        // reset clears headers and any buffered content before the spreadsheet headers are set.
        response.reset();  
        response.setContentType("application/msexcel;charset=gbk"); 
        // The table name serves as both sheet name and download file name; "teachInfo" gives
        // teachInfo.xls.
        response.setHeader("Content-Disposition","attachment;filename="+tableName+".xls");    
        workbook.write(os);    
        os.close();    
    }    
    
    public static String getValue(Cell valueCell){
        String value="";
        // Maps each cell type to text. Numeric cells go through their double value, so 5 becomes
        // "5.0", and formula cells yield "" rather than their result.
        switch(valueCell.getCellType()){              
        case Cell.CELL_TYPE_BOOLEAN:    //boolean类型
            value=String.valueOf(valueCell.getBooleanCellValue());
            break;
        case Cell.CELL_TYPE_FORMULA:
            value="";
            break;
        case Cell.CELL_TYPE_NUMERIC:    //数字
            value=String.valueOf(valueCell.getNumericCellValue());
            break;       
        case Cell.CELL_TYPE_STRING:     //string类型
            value=valueCell.getStringCellValue();
            break;
        case Cell.CELL_TYPE_BLANK:
            value="";
            break;  
        default:
            value="";
        }
        return value;
      }

}
