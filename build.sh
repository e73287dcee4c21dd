#!/bin/sh -e
# Compiles Capacitor and the AARs with aapt's R classes, then mvn test "$@"
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main D=target/dependency P=com.getcapacitor.android S="-S $C/res"
for a in $D/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
aapt package -f -m -J $D --extra-packages $P --auto-add-overlay $S -A src/main/assets -A $C/assets \
  -M src/main/AndroidManifest.xml -I $D/android-all-*.jar -F target/app.apk
rm $D/shop/dinsoft/portal/R.java
javac -cp "target/classes:$D/*" -d target/classes $(find $C/java $D -name '*.java')
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 "$@"
