/*
 * Builds a random string of numberLength characters from digits, letters or both, picking each one
 * with SecureRandom. Call the setters before getRandomString.
 */
package cn.torretia.newmymvpkotlin.tool

import java.security.SecureRandom

class RandomTool {

    private var type=0 //0为数字字母组合，1为字母，其他为数字
    private var numberLength=8
    private var numberList="1234567890"
    private var letterList="qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"
    private var assemblyList=numberList+letterList
    fun setType(type:Int){
        this.type=type
    }
    fun setNumberLength(length:Int){
        numberLength=length
    }

    fun getRandomString():String{
        val lists=when(type){
            0->assemblyList.toCharArray()
            1->letterList.toCharArray()
            else->numberList.toCharArray()
        }
        val n=lists.size
        val random=SecureRandom()
        var numbers=""
        // Each position draws uniformly from the chosen set; a length of 0 or less yields an empty
        // string.
        for (i in 0 until numberLength){
            numbers+="${lists[random.nextInt(n)]}"
        }
        return numbers
    }

}
