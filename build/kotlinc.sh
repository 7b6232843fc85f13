#!/bin/bash
# Compiles the app's Kotlin and Java together (kotlinc reads the Java), then the Java with javac.
set -e
# stubs/firebase stands in for the library's FirebaseInstanceId (see its top).
rm -f target/aar-classes/com/google/firebase/iid/FirebaseInstanceId.class
find src/main/java stubs/easyimage stubs/firebase target/generated-sources/r -name '*.kt' -o -name '*.java' | sort > target/sources.txt
java -Xmx2g -cp 'target/kotlinc/*' org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@androidx.annotation:warn -nowarn \
  -Xplugin=target/kotlinc/kotlin-android-extensions-1.7.22.jar \
  -P plugin:org.jetbrains.kotlin.android:package=net.calnero.selfcare.globacom \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  -cp "target/aar-classes:$1" -d target/classes $(cat target/sources.txt)
cp -r target/aar-classes/. target/classes/
grep '\.java$' target/sources.txt > target/java-sources.txt || true
if [ -s target/java-sources.txt ]; then
  javac -nowarn -Xlint:-options -encoding UTF-8 -source 8 -target 8 -proc:none -cp "target/classes:$1" -d target/classes @target/java-sources.txt
fi
