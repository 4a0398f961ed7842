/*
 * Report record with ten public string slots and twenty public integer slots. Each slot carries an
 * annotation that gives a snake_case name (ext_str1 to ext_str10, ext_int1 to ext_int20). Callers
 * fill only the slots they need, and the rest stay null. The two constructors only pass three
 * strings up to the parent class. toString prints every slot.
 */
package unnamed;

import org.light.LightEngine;

public class AeKitBean extends AbstractReportBean {

    /**
     * Each field's annotation spells out its snake_case name, and toString writes the same names
     * by hand. Renaming or adding a slot therefore means changing both places to keep them
     * matching.
     */
    @org.light.report.avreport.a(name = "ext_str1")
    public String extStr1;

    @org.light.report.avreport.a(name = "ext_str2")
    public String extStr2;

    @org.light.report.avreport.a(name = "ext_str3")
    public String extStr3;

    @org.light.report.avreport.a(name = "ext_str4")
    public String extStr4;

    @org.light.report.avreport.a(name = "ext_str5")
    public String extStr5;

    @org.light.report.avreport.a(name = "ext_str6")
    public String extStr6;

    @org.light.report.avreport.a(name = "ext_str7")
    public String extStr7;

    @org.light.report.avreport.a(name = "ext_str8")
    public String extStr8;


    @org.light.report.avreport.a(name = "ext_str9")
    public String extStr9;

    @org.light.report.avreport.a(name = "ext_str10")
    public String extStr10;


    /**
     * The type is Integer rather than int, so a slot that is never set stays null and can be told
     * apart from an explicit 0.
     */
    @org.light.report.avreport.a(name = "ext_int1")
    public Integer extInt1;

    @org.light.report.avreport.a(name = "ext_int2")
    public Integer extInt2;

    @org.light.report.avreport.a(name = "ext_int3")
    public Integer extInt3;

    @org.light.report.avreport.a(name = "ext_int4")
    public Integer extInt4;

    @org.light.report.avreport.a(name = "ext_int5")
    public Integer extInt5;

    @org.light.report.avreport.a(name = "ext_int6")
    public Integer extInt6;

    @org.light.report.avreport.a(name = "ext_int7")
    public Integer extInt7;

    @org.light.report.avreport.a(name = "ext_int8")
    public Integer extInt8;

    @org.light.report.avreport.a(name = "ext_int9")
    public Integer extInt9;

    @org.light.report.avreport.a(name = "ext_int10")
    public Integer extInt10;

    @org.light.report.avreport.a(name = "ext_int11")
    public Integer extInt11;

    @org.light.report.avreport.a(name = "ext_int12")
    public Integer extInt12;

    @org.light.report.avreport.a(name = "ext_int13")
    public Integer extInt13;

    @org.light.report.avreport.a(name = "ext_int14")
    public Integer extInt14;

    @org.light.report.avreport.a(name = "ext_int15")
    public Integer extInt15;

    @org.light.report.avreport.a(name = "ext_int16")
    public Integer extInt16;

    @org.light.report.avreport.a(name = "ext_int17")
    public Integer extInt17;

    @org.light.report.avreport.a(name = "ext_int18")
    public Integer extInt18;

    @org.light.report.avreport.a(name = "ext_int19")
    public Integer extInt19;

    @org.light.report.avreport.a(name = "ext_int20")
    public Integer extInt20;

    /**
     * Puts the fixed text "LightSDK" in the first parent argument and LightEngine's current SDK
     * version in the third, so callers give only the middle value.
     */
    public AeKitBean(String value) {
        super("LightSDK", value, LightEngine.getSdkVersion());
    }


    /**
     * Passes all three values to the parent in the same order, for callers that choose the first
     * and third values instead of the defaults above.
     */
    public AeKitBean(String event_result, String event_result_name, String sdk_version){
        super(event_result, event_result_name,sdk_version );
    }

   @Override
    public String toString() {
        // Built by plain concatenation: a null String or Integer prints as null, string values are
        // wrapped in single quotes and integers are not. The prefix is the literal AEKitBean.
        return "AEKitBean{" +
                "ext_str1='" + extStr1 + '\'' +
                ", ext_str2='" + extStr2 + '\'' +
                ", ext_str3='" + extStr3 + '\'' +
                ", ext_str4='" + extStr4 + '\'' +
                ", ext_str5='" + extStr5 + '\'' +
                ", ext_str6='" + extStr6 + '\'' +
                ", ext_str7='" + extStr7 + '\'' +
                ", ext_str8='" + extStr8 + '\'' +
                ", ext_str9='" + extStr9 + '\'' +
                ", ext_str10='" + extStr10 + '\'' +
                ", ext_int1=" + extInt1 +
                ", ext_int2=" + extInt2 +
                ", ext_int3=" + extInt3 +
                ", ext_int4=" + extInt4 +
                ", ext_int5=" + extInt5 +
                ", ext_int6=" + extInt6 +
                ", ext_int7=" + extInt7 +
                ", ext_int8=" + extInt8 +
                ", ext_int9=" + extInt9 +
                ", ext_int10=" + extInt10 +
                ", ext_int11=" + extInt11 +
                ", ext_int12=" + extInt12 +
                ", ext_int13=" + extInt13 +
                ", ext_int14=" + extInt14 +
                ", ext_int15=" + extInt15 +
                ", ext_int16=" + extInt16 +
                ", ext_int17=" + extInt17 +
                ", ext_int18=" + extInt18 +
                ", ext_int19=" + extInt19 +
                ", ext_int20=" + extInt20 +
                '}';
    }
}
