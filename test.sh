#!/bin/sh
set -e
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
tr : '\n' <target/cp >target/jars
mkdir -p target/test-classes
cd target/test-classes
jar xf "$(grep monitor ../jars)" classes.jar
jar xf classes.jar
cd ../..
awk -F'[ =;]+' '/class/{t=$6}/int/{print "com.ralnerex.science12778:"t"/"$5" = "$6}' src/main/java/com/ralnerex/science12778/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$(grep android-all target/jars)" --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mvn test
